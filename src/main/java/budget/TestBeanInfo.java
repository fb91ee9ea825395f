/*
 * Describes the bean class budget.Test to JavaBeans introspection: one bean descriptor, 45 method
 * descriptors with display names and menu attributes, and a single property, anotherString. Each
 * getter resolves the classes it needs through classForName and caches each result in one of the
 * static fields, so a class name is looked up at most once while the field is still null. Each
 * getter prints a trace line, builds its descriptors inside a try block, and returns null if an
 * Exception escapes. A class name that cannot be resolved surfaces as NoClassDefFoundError, which
 * is an Error and so passes through those catch blocks to the caller.
 */
package budget;

import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Extends SimpleBeanInfo, so any descriptor getter not overridden here keeps that class's default,
 * which tells the Introspector to fall back to its own analysis. The Introspector finds this class
 * by its name, the bean class name plus "BeanInfo", in the same package.
 */
public class TestBeanInfo extends SimpleBeanInfo {

	/**
	 * Lazily filled Class cache shared by every instance and call. Each of these fields starts
	 * null and is set by the first conditional expression that needs it; later reads reuse the
	 * stored Class.
	 */
	static Class testClass;
	static Class stringClass;
	/**
	 * Parameter type for concatChanges, mergeChanges and applyChange.
	 */
	static Class changeClass;
	/**
	 * Parameter type for addObserver and deleteObserver.
	 */
	static Class observerClass;
	static Class changeSetClass;
	static Class elementChangeClass;
	/**
	 * Parameter type for setObjectID and setParentID.
	 */
	static Class objectIDClass;
	/**
	 * Parameter type for setInstanceMergeMatrix and setMergeMatrix.
	 */
	static Class mergeMatrixClass;
	static Class objectClass;
	static Class dateClass;
	static Class replicatedClass;
	static Class replicatedStringClass;


	/**
	 * Gets the bean's <code>BeanDescriptor</code>.
	 * 
	 * @return BeanDescriptor describing this bean, or null if
	 * the bean class could not be resolved.
	 */
	public BeanDescriptor getBeanDescriptor() {
		try {
			// Writes to standard output on every call, so each introspection pass leaves a trace.
			System.out.println("Calling getBeanDescriptor");
			// The assignment inside the conditional both stores and yields the Class, so the first
			// call resolves "budget.Test" and later calls read the cached field.
			Class cls = testClass != null ? testClass : (testClass = classForName("budget.Test"));
			// Only the bean class is given, so the descriptor has no customizer class.
			return new BeanDescriptor(cls);
		} catch (Exception ex) {
		}

		// Reached only when an Exception is thrown in the try block; NoClassDefFoundError from
		// classForName is not an Exception and is not caught here.
		return null;
	}

	/**
	 * Gets the bean's <code>MethodDescriptor</code>s.
	 * 
	 * @return An array of MethodDescriptors describing the methods 
	 * implemented by this bean, or null if any of them could not
	 * be resolved.
	 */
	public MethodDescriptor[] getMethodDescriptors() {

		try {
			// Trace line printed before any lookup, so it appears even when the method then
			// returns null.
			System.out.println("Calling getMethodDescriptor");
			Class cls = testClass != null ? testClass : (testClass = classForName("budget.Test"));
			// Index of the next free slot; it is raised after each descriptor and reaches 45 after
			// the last one.
			int i = 0;
			// The length must equal the number of entries added below, exactly 45 here. Adding a
			// 46th entry without enlarging the array throws ArrayIndexOutOfBoundsException, which
			// the catch turns into a null return for the whole array.
			MethodDescriptor methods[] = new MethodDescriptor[45];
	
			Class[] param = new Class[1];
			// getMethod matches parameter types exactly, so this finds setHome(String) and no
			// other overload.
			param[0] = stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"));
	
			// getMethod sees only public methods, inherited ones included, and throws
			// NoSuchMethodException when none matches. Because all lookups share one try block, a
			// single missing method discards every descriptor and the method returns null.
			Method med = cls.getMethod("setHome", param);
			methods[i] = new MethodDescriptor(med);
			methods[i].setDisplayName("Set Home ...");
			// setValue stores a named attribute on the descriptor. The "menuName" values used
			// below are "Bean methods", "Replicated", "Observable", "ReplicatedCollection",
			// "ReplicatedObject", "Object" and "Test".
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			// A null parameter array makes getMethod look for the no-argument overload.
			Method med2 = cls.getMethod("preStorageWrite", null);
			methods[i] = new MethodDescriptor(med2);
			methods[i].setDisplayName("Pre Storage Write");
			// Only some entries get "rightMenu"; on the others getValue("rightMenu") returns null
			// instead of false.
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Class[] param2 = new Class[2];
			// Both parameters have the same type; the second slot simply reads the value cached by
			// the first.
			param2[0] = changeClass != null ? changeClass : (changeClass = classForName("edu.unc.sync.Change"));
			param2[1] = changeClass != null ? changeClass : (changeClass = classForName("edu.unc.sync.Change"));
	
			// Matches concatChanges(Change, Change) only, with parameters in this order.
			Method med3 = cls.getMethod("concatChanges", param2);
			methods[i] = new MethodDescriptor(med3);
			methods[i].setDisplayName("Concat Changes ...");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Method med4 = cls.getMethod("getMergeMatrix", null);
			methods[i] = new MethodDescriptor(med4);
			methods[i].setDisplayName("Get Merge Matrix");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Method med5 = cls.getMethod("setChanged", null);
			methods[i] = new MethodDescriptor(med5);
			methods[i].setDisplayName("Set Changed");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Method med6 = cls.getMethod("elements", null);
			methods[i] = new MethodDescriptor(med6);
			methods[i].setDisplayName("Elements");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Class[] param3 = new Class[2];
			param3[0] = changeClass != null ? changeClass : (changeClass = classForName("edu.unc.sync.Change"));
			param3[1] = changeClass != null ? changeClass : (changeClass = classForName("edu.unc.sync.Change"));
	
			// Same two-Change signature as concatChanges, resolved from the cache just filled.
			Method med7 = cls.getMethod("mergeChanges", param3);
			methods[i] = new MethodDescriptor(med7);
			methods[i].setDisplayName("Merge Changes ...");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Class[] param4 = new Class[1];
			param4[0] = observerClass != null ? observerClass : (observerClass = classForName("java.util.Observer"));
	
			Method med8 = cls.getMethod("addObserver", param4);
			methods[i] = new MethodDescriptor(med8);
			methods[i].setDisplayName("Add Observer ...");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Observable");
	
			i++;
	
			Method med9 = cls.getMethod("clearChanged", null);
			methods[i] = new MethodDescriptor(med9);
			methods[i].setDisplayName("Clear Changed");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Class[] param5 = new Class[2];
			// Resolves the ChangeSet class once for both slots of newChangeSetPair.
			param5[0] = changeSetClass != null ? changeSetClass : (changeSetClass = classForName("edu.unc.sync.ChangeSet"));
			param5[1] = changeSetClass != null ? changeSetClass : (changeSetClass = classForName("edu.unc.sync.ChangeSet"));
	
			Method med10 = cls.getMethod("newChangeSetPair", param5);
			methods[i] = new MethodDescriptor(med10);
			methods[i].setDisplayName("New Change Set Pair ...");
			methods[i].setValue("menuName", "ReplicatedCollection");
	
			i++;
	
			Method med11 = cls.getMethod("getChange", null);
			methods[i] = new MethodDescriptor(med11);
			methods[i].setDisplayName("Get Change");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Method med12 = cls.getMethod("hasChanged", null);
			methods[i] = new MethodDescriptor(med12);
			methods[i].setDisplayName("Has Changed");
			methods[i].setValue("menuName", "Observable");
	
			i++;
	
			// First of two notifyObservers overloads; this is the no-argument one, and the one
			// taking Object is added further down under its own display name.
			Method med13 = cls.getMethod("notifyObservers", null);
			methods[i] = new MethodDescriptor(med13);
			methods[i].setDisplayName("Notify Observers");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Observable");
	
			i++;
	
			Method med14 = cls.getMethod("getParent", null);
			methods[i] = new MethodDescriptor(med14);
			methods[i].setDisplayName("Get Parent");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Class[] param6 = new Class[2];
			param6[0] = elementChangeClass != null ? elementChangeClass : (elementChangeClass = classForName("edu.unc.sync.ElementChange"));
			param6[1] = elementChangeClass != null ? elementChangeClass : (elementChangeClass = classForName("edu.unc.sync.ElementChange"));
	
			// Both parameters are ElementChange, looked up once and reused for the second slot.
			Method med15 = cls.getMethod("concatElementChanges", param6);
			methods[i] = new MethodDescriptor(med15);
			methods[i].setDisplayName("Concat Element Changes ...");
			methods[i].setValue("menuName", "ReplicatedCollection");
	
			i++;
	
			Class[] param7 = new Class[1];
			// Integer.TYPE is the Class for primitive int, so this matches setVersion(int) and not
			// a method taking Integer.
			param7[0] = Integer.TYPE;
	
			Method med16 = cls.getMethod("setVersion", param7);
			methods[i] = new MethodDescriptor(med16);
			methods[i].setDisplayName("Set Version ...");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Method med17 = cls.getMethod("getObjectID", null);
			methods[i] = new MethodDescriptor(med17);
			methods[i].setDisplayName("Get ObjectID");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			// toString is found through getMethod even when only inherited, since Object declares
			// it public.
			Method med18 = cls.getMethod("toString", null);
			methods[i] = new MethodDescriptor(med18);
			methods[i].setDisplayName("To String");
			methods[i].setValue("menuName", "Object");
	
			i++;
	
			Class[] param8 = new Class[1];
			// The third use of the Change class; by this point the field is normally set and no
			// lookup occurs.
			param8[0] = changeClass != null ? changeClass : (changeClass = classForName("edu.unc.sync.Change"));
	
			Method med19 = cls.getMethod("applyChange", param8);
			methods[i] = new MethodDescriptor(med19);
			methods[i].setDisplayName("Apply Change ...");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Class[] param9 = new Class[1];
			param9[0] = objectIDClass != null ? objectIDClass : (objectIDClass = classForName("edu.unc.sync.ObjectID"));
	
			Method med20 = cls.getMethod("setObjectID", param9);
			methods[i] = new MethodDescriptor(med20);
			methods[i].setDisplayName("Set ObjectID ...");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Class[] param10 = new Class[1];
			param10[0] = mergeMatrixClass != null ? mergeMatrixClass : (mergeMatrixClass = classForName("edu.unc.sync.MergeMatrix"));
	
			Method med21 = cls.getMethod("setInstanceMergeMatrix", param10);
			methods[i] = new MethodDescriptor(med21);
			methods[i].setDisplayName("Set Instance Merge Matrix ...");
			methods[i].setValue("menuName", "ReplicatedObject");
	
			i++;
	
			Class[] param11 = new Class[1];
			param11[0] = objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"));
	
			// Parameter type Object picks the one-argument notifyObservers. Throughout this list,
			// display names ending in " ..." go with the methods that take parameters.
			Method med22 = cls.getMethod("notifyObservers", param11);
			methods[i] = new MethodDescriptor(med22);
			methods[i].setDisplayName("Notify Observers ...");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Observable");
	
			i++;
	
			Class[] param12 = new Class[1];
			// Same MergeMatrix type as setInstanceMergeMatrix, read from the cache.
			param12[0] = mergeMatrixClass != null ? mergeMatrixClass : (mergeMatrixClass = classForName("edu.unc.sync.MergeMatrix"));
	
			Method med23 = cls.getMethod("setMergeMatrix", param12);
			methods[i] = new MethodDescriptor(med23);
			methods[i].setDisplayName("Set Merge Matrix ...");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Method med24 = cls.getMethod("preTransmitWrite", null);
			methods[i] = new MethodDescriptor(med24);
			methods[i].setDisplayName("Pre Transmit Write");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Method med25 = cls.getMethod("getClassMergeMatrix", null);
			methods[i] = new MethodDescriptor(med25);
			methods[i].setDisplayName("Get Class Merge Matrix");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Method med26 = cls.getMethod("getHome", null);
			methods[i] = new MethodDescriptor(med26);
			methods[i].setDisplayName("Get Home");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Class[] param13 = new Class[1];
			// Matches setLastModified(java.util.Date) exactly; a method taking a subclass or
			// java.sql.Date would not match.
			param13[0] = dateClass != null ? dateClass : (dateClass = classForName("java.util.Date"));
	
			Method med27 = cls.getMethod("setLastModified", param13);
			methods[i] = new MethodDescriptor(med27);
			methods[i].setDisplayName("Set Last Modified ...");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Method med28 = cls.getMethod("postStorageRead", null);
			methods[i] = new MethodDescriptor(med28);
			methods[i].setDisplayName("Post Storage Read");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			// The lowercase 'a' must match the bean's method name exactly, since getMethod is
			// case-sensitive; the same accessor names appear in getPropertyDescriptors.
			Method med29 = cls.getMethod("getanotherString", null);
			methods[i] = new MethodDescriptor(med29);
			methods[i].setDisplayName("Getanother String");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Method med30 = cls.getMethod("clearChangeSet", null);
			methods[i] = new MethodDescriptor(med30);
			methods[i].setDisplayName("Clear Change Set");
			methods[i].setValue("menuName", "ReplicatedCollection");
	
			i++;
	
			Method med31 = cls.getMethod("getInstanceMergeMatrix", null);
			methods[i] = new MethodDescriptor(med31);
			methods[i].setDisplayName("Get Instance Merge Matrix");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Method med32 = cls.getMethod("getParentID", null);
			methods[i] = new MethodDescriptor(med32);
			methods[i].setDisplayName("Get ParentID");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Class[] param14 = new Class[1];
			param14[0] = objectIDClass != null ? objectIDClass : (objectIDClass = classForName("edu.unc.sync.ObjectID"));
	
			Method med33 = cls.getMethod("setParentID", param14);
			methods[i] = new MethodDescriptor(med33);
			methods[i].setDisplayName("Set ParentID ...");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Class[] param15 = new Class[1];
			// Resolves the Replicated class used only by setParent.
			param15[0] = replicatedClass != null ? replicatedClass : (replicatedClass = classForName("edu.unc.sync.Replicated"));
	
			Method med34 = cls.getMethod("setParent", param15);
			methods[i] = new MethodDescriptor(med34);
			methods[i].setDisplayName("Set Parent ...");
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Class[] param16 = new Class[1];
			param16[0] = observerClass != null ? observerClass : (observerClass = classForName("java.util.Observer"));
	
			Method med35 = cls.getMethod("deleteObserver", param16);
			methods[i] = new MethodDescriptor(med35);
			methods[i].setDisplayName("Delete Observer ...");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Observable");
	
			i++;
	
			Method med36 = cls.getMethod("getVersion", null);
			methods[i] = new MethodDescriptor(med36);
			methods[i].setDisplayName("Get Version");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Method med37 = cls.getMethod("goodbye", null);
			methods[i] = new MethodDescriptor(med37);
			methods[i].setDisplayName("Goodbye");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Test");
	
			i++;
	
			Method med38 = cls.getMethod("deleteObservers", null);
			methods[i] = new MethodDescriptor(med38);
			methods[i].setDisplayName("Delete Observers");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Observable");
	
			i++;
	
			Method med39 = cls.getMethod("getLastModified", null);
			methods[i] = new MethodDescriptor(med39);
			methods[i].setDisplayName("Get Last Modified");
			methods[i].setValue("menuName", "Bean methods");
	
			i++;
	
			Method med40 = cls.getMethod("hasParent", null);
			methods[i] = new MethodDescriptor(med40);
			methods[i].setDisplayName("Has Parent");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Method med41 = cls.getMethod("instanceMergeMatrixExists", null);
			methods[i] = new MethodDescriptor(med41);
			methods[i].setDisplayName("Instance Merge Matrix Exists");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "ReplicatedObject");
	
			i++;
	
			Method med42 = cls.getMethod("postTransmitRead", null);
			methods[i] = new MethodDescriptor(med42);
			methods[i].setDisplayName("Post Transmit Read");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Replicated");
	
			i++;
	
			Class[] param17 = new Class[1];
			// The setter takes ReplicatedString, the only use of that cached class in this method.
			param17[0] = replicatedStringClass != null ? replicatedStringClass : (replicatedStringClass = classForName("edu.unc.sync.ReplicatedString"));
	
			Method med43 = cls.getMethod("setanotherString", param17);
			methods[i] = new MethodDescriptor(med43);
			methods[i].setDisplayName("Setanother String ...");
			methods[i].setValue("menuName", "Test");
	
			i++;
	
			Class[] param18 = new Class[1];
			// Primitive int again, so this finds newChangeSet(int).
			param18[0] = Integer.TYPE;
	
			Method med44 = cls.getMethod("newChangeSet", param18);
			methods[i] = new MethodDescriptor(med44);
			methods[i].setDisplayName("New Change Set ...");
			methods[i].setValue("menuName", "ReplicatedCollection");
	
			i++;
	
			// The 45th and last entry; after it i equals the array length.
			Method med45 = cls.getMethod("countObservers", null);
			methods[i] = new MethodDescriptor(med45);
			methods[i].setDisplayName("Count Observers");
			methods[i].setValue("rightMenu", new Boolean(true));
			methods[i].setValue("menuName", "Observable");
	
			i++;
	
			// Every slot is filled at this point, so callers get no null elements.
			return methods;
		} catch (Exception ex) {
		}

		// Reached only when a lookup or descriptor constructor threw an Exception.
		return null;
	}

	/**
	 * Gets the bean's <code>PropertyDescriptor</code>s.
	 * 
	 * @return An array of PropertyDescriptors describing the editable
	 * properties supported by this bean, or null if they could not
	 * be created.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {

		try {
			System.out.println("Calling getPropertyDescriptors");
			// The accessor names are given, because the bean's are getanotherString and
			// setanotherString and not the capitalised names the shorter constructor derives. If
			// they are absent, it throws IntrospectionException, which is printed and turns into a
			// null return.
			PropertyDescriptor anotherString = new PropertyDescriptor("anotherString", 
				testClass != null ? testClass : (testClass = classForName("budget.Test")),
				"getanotherString", "setanotherString");

			// anotherString is the only property reported.
			PropertyDescriptor descriptors[] = new PropertyDescriptor[] { anotherString };

			// Prints the array's default string form, its type and hash code, not the descriptor
			// contents.
			System.out.println(descriptors);
			return descriptors;
		} catch (Exception ex) {
			// Unlike the other two getters, this one prints the failure before falling through to
			// the null return.
			ex.printStackTrace();
		}

		// Reached only after the stack trace above has been printed.
		return null;
	}

	/**
	 * Method used to convert a string class name to a class instance
	 * @param className the name of the class to create
	 * @return a Class instance representing the given class name
	 */
	static Class classForName(String className) {
		// Class.forName(String) loads and initialises the class with the class loader that defined
		// this class.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrows as an unchecked Error carrying only the message, so callers need no throws
			// clause, but their catch(Exception) blocks also do not stop it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
