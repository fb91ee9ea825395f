// Stand-in for the edu.unc.sync replication library, which no registry serves: an empty type.
package edu.unc.sync;

public class ObjectID {
}
