// Stand-in for the edu.unc.sync replication library, which no registry serves. Only the methods that
// budget.TestBeanInfo looks up are here. Setters store and getters return; the replication engine is
// not rebuilt, so the change, merge and storage/transmit operations do nothing and getChange returns null.
package edu.unc.sync;

import java.util.Date;
import java.util.Observable;

public class Replicated extends Observable {

	private String home;
	private int version;
	private ObjectID objectID;
	private ObjectID parentID;
	private Replicated parent;
	private Date lastModified;
	private MergeMatrix mergeMatrix;

	public void setHome(String home) {
		this.home = home;
	}

	public String getHome() {
		return home;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getVersion() {
		return version;
	}

	public void setObjectID(ObjectID objectID) {
		this.objectID = objectID;
	}

	public ObjectID getObjectID() {
		return objectID;
	}

	public void setParentID(ObjectID parentID) {
		this.parentID = parentID;
	}

	public ObjectID getParentID() {
		return parentID;
	}

	public void setParent(Replicated parent) {
		this.parent = parent;
	}

	public Replicated getParent() {
		return parent;
	}

	public boolean hasParent() {
		return parent != null;
	}

	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

	public Date getLastModified() {
		return lastModified;
	}

	public void setMergeMatrix(MergeMatrix mergeMatrix) {
		this.mergeMatrix = mergeMatrix;
	}

	public MergeMatrix getMergeMatrix() {
		return mergeMatrix;
	}

	public void setChanged() {
		super.setChanged();
	}

	public void clearChanged() {
		super.clearChanged();
	}

	public void preStorageWrite() {
	}

	public void postStorageRead() {
	}

	public void preTransmitWrite() {
	}

	public void postTransmitRead() {
	}

	public void concatChanges(Change first, Change second) {
	}

	public void mergeChanges(Change first, Change second) {
	}

	public void applyChange(Change change) {
	}

	public Change getChange() {
		return null;
	}
}
