/*
 * Checks with JUnit 4 what the Introspector reports for budget.Test: the bean descriptor, the
 * method descriptors with their display names and menu attributes, the single property, and that
 * TestBeanInfo.classForName rejects an unknown name. Each test calls info() afresh, and find picks
 * a descriptor by method name and exact parameter types.
 */
package budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Arrays;

import edu.unc.sync.ReplicatedString;

public class TestBeanInfoTest {

	static BeanInfo info() throws Exception {
		return Introspector.getBeanInfo(Test.class);
	}

	/**
	 * Matching on parameter types as well as name is what tells overloads such as the two
	 * notifyObservers apart.
	 */
	static MethodDescriptor find(MethodDescriptor[] methods, String name, Class[] params) {
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getMethod().getName().equals(name)
					&& Arrays.equals(methods[i].getMethod().getParameterTypes(), params)) {
				return methods[i];
			}
		}
		// fail throws, so the return below only satisfies the compiler.
		fail("no descriptor for " + name + Arrays.asList(params));
		return null;
	}

	@org.junit.Test
	public void beanDescriptorDescribesTest() throws Exception {
		assertEquals(Test.class, info().getBeanDescriptor().getBeanClass());
		assertEquals("Test", info().getBeanDescriptor().getName());
	}

	@org.junit.Test
	public void methodDescriptorsCarryTheMenus() throws Exception {
		MethodDescriptor[] methods = info().getMethodDescriptors();
		assertEquals(45, methods.length);
		// Every slot is checked, so an array longer than the descriptors actually filled in would
		// fail here.
		for (int i = 0; i < methods.length; i++) {
			assertNotNull(methods[i]);
		}

		MethodDescriptor goodbye = find(methods, "goodbye", new Class[0]);
		assertEquals("Goodbye", goodbye.getDisplayName());
		assertEquals("Test", goodbye.getValue("menuName"));
		assertEquals(Boolean.TRUE, goodbye.getValue("rightMenu"));

		MethodDescriptor setHome = find(methods, "setHome", new Class[] { String.class });
		assertEquals("Set Home ...", setHome.getDisplayName());
		assertEquals("Bean methods", setHome.getValue("menuName"));
		// An attribute that was never set reads back as null, so only goodbye carries rightMenu.
		assertNull(setHome.getValue("rightMenu"));

		assertEquals("Notify Observers", find(methods, "notifyObservers", new Class[0]).getDisplayName());
		assertEquals("Notify Observers ...",
			find(methods, "notifyObservers", new Class[] { Object.class }).getDisplayName());
		// Integer.TYPE is the primitive int, which is needed to match setVersion(int) rather than
		// a method taking Integer.
		assertEquals("Set Version ...", find(methods, "setVersion", new Class[] { Integer.TYPE }).getDisplayName());
	}

	@org.junit.Test
	public void propertyDescriptorIsAnotherString() throws Exception {
		PropertyDescriptor[] properties = info().getPropertyDescriptors();
		assertEquals(1, properties.length);
		assertEquals("anotherString", properties[0].getName());
		assertEquals(ReplicatedString.class, properties[0].getPropertyType());
		assertEquals("getanotherString", properties[0].getReadMethod().getName());
		assertEquals("setanotherString", properties[0].getWriteMethod().getName());
	}

	/**
	 * The test passes only if this exact error is thrown.
	 */
	@org.junit.Test(expected = NoClassDefFoundError.class)
	public void unknownClassNameIsAnError() {
		TestBeanInfo.classForName("budget.NoSuchClass");
	}
}
