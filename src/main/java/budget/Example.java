package budget;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Does a bean tool's part: asks the Introspector about budget.Test, which loads TestBeanInfo, and
 * prints the bean's name, its menu entries and its properties.
 */
public class Example {

	public static void main(String[] args) throws IntrospectionException {
		// The Introspector finds budget.TestBeanInfo by its name, the bean class name followed by
		// BeanInfo.
		BeanInfo info = Introspector.getBeanInfo(Test.class);
		System.out.println(info.getBeanDescriptor().getName());

		MethodDescriptor methods[] = info.getMethodDescriptors();
		for (int i = 0; i < methods.length; i++) {
			System.out.println(methods[i].getValue("menuName") + ": " + methods[i].getDisplayName()
				+ (Boolean.TRUE.equals(methods[i].getValue("rightMenu")) ? " (right menu)" : ""));
		}

		PropertyDescriptor properties[] = info.getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			System.out.println("property " + properties[i].getName() + ": " + properties[i].getReadMethod().getName()
				+ ", " + properties[i].getWriteMethod().getName());
		}
	}
}
