// Stand-in for the edu.unc.sync replication library, which no registry serves: an object keeps its
// own merge matrix when one is set, beside the one matrix shared by the class.
package edu.unc.sync;

public class ReplicatedObject extends ReplicatedCollection {

	private static MergeMatrix classMergeMatrix = new MergeMatrix();
	private MergeMatrix instanceMergeMatrix;

	public void setInstanceMergeMatrix(MergeMatrix instanceMergeMatrix) {
		this.instanceMergeMatrix = instanceMergeMatrix;
	}

	public MergeMatrix getInstanceMergeMatrix() {
		return instanceMergeMatrix;
	}

	public boolean instanceMergeMatrixExists() {
		return instanceMergeMatrix != null;
	}

	public MergeMatrix getClassMergeMatrix() {
		return classMergeMatrix;
	}
}
