package javax.microedition.khronos.opengles;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the device's GL driver: a GL10 that takes every call, gives out texture names from
 * glGenTextures and counts the planes drawn since the last glClear.
 */
public class GLDriver {
	public int planes;
	int textures;

	public GL10 gl() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "glClear":
						planes = 0;
						break;
					case "glDrawArrays":
						planes++;
						break;
					case "glGenTextures":
						int[] names = (int[]) args[1];
						for (int i = 0; i < (Integer) args[0]; i++)
							names[(Integer) args[2] + i] = ++textures;
						break;
					}
					Class<?> type = method.getReturnType();
					// Every other call does nothing, so glGetError here always reads 0, no error,
					// unlike a real driver.
					return type == int.class ? 0 : type == boolean.class ? false : null;
				});
	}
}
