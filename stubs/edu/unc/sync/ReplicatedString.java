// Stand-in for the edu.unc.sync replication library, which no registry serves: a plain type.
package edu.unc.sync;

public class ReplicatedString extends Replicated {
}
