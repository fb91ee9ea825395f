// Stand-in for the edu.unc.sync replication library, which no registry serves. The change-set
// operations do nothing and elements() is empty, because the replication engine is not rebuilt.
package edu.unc.sync;

import java.util.Enumeration;
import java.util.Vector;

public class ReplicatedCollection extends Replicated {

	public Enumeration elements() {
		return new Vector().elements();
	}

	public void newChangeSet(int size) {
	}

	public void newChangeSetPair(ChangeSet first, ChangeSet second) {
	}

	public void concatElementChanges(ElementChange first, ElementChange second) {
	}

	public void clearChangeSet() {
	}
}
