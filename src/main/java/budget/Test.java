package budget;

import edu.unc.sync.ReplicatedObject;
import edu.unc.sync.ReplicatedString;

/**
 * The bean that TestBeanInfo describes: the property anotherString and the action goodbye. All its
 * other methods are inherited from the replication library.
 */
public class Test extends ReplicatedObject {

	private ReplicatedString anotherString;

	/**
	 * The lowercase a after get is kept: the test expects the read method getanotherString for the
	 * property anotherString.
	 */
	public ReplicatedString getanotherString() {
		return anotherString;
	}

	public void setanotherString(ReplicatedString anotherString) {
		this.anotherString = anotherString;
	}

	public void goodbye() {
		System.out.println("Goodbye");
	}
}
