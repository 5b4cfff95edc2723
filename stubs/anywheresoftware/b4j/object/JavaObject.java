/* Stand-in for B4A's JavaObject, which no registry serves: calls an object's public methods by name. */
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject {
	private Object target;

	/** The module's current activity, else the application. */
	public JavaObject InitializeContext(BA ba) {
		target = ba.currentContext();
		return this;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
				try {
					return m.invoke(target, args);
				} catch (IllegalArgumentException e) {
					// another method of that name takes these arguments
				}
			}
		}
		throw new NoSuchMethodException(name);
	}
}
