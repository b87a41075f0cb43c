package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The client's event bus: calls the @EventHandler methods of registered listeners, highest priority first.
public class EventManager {
	private final List<Handler> handlers = new CopyOnWriteArrayList<>();

	private static class Handler {
		final Object listener;
		final Method method;
		final int priority;

		Handler(Object listener, Method method) {
			this.listener = listener;
			this.method = method;
			this.priority = method.getAnnotation(EventHandler.class).priority();
		}
	}

	public void register(Object listener) {
		for (Handler h : handlers) {
			if (h.listener == listener) return;
		}
		List<String> seen = new ArrayList<>();
		for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				String key = m.getName() + "(" + (m.getParameterCount() == 1 ? m.getParameterTypes()[0].getName() : "") + ")";
				if (!m.isAnnotationPresent(EventHandler.class) || m.getParameterCount() != 1 || seen.contains(key)) continue;
				seen.add(key);
				m.setAccessible(true);
				Handler handler = new Handler(listener, m);
				int i = 0;
				while (i < handlers.size() && handlers.get(i).priority >= handler.priority) i++;
				handlers.add(i, handler);
			}
		}
	}

	public void unregister(Object listener) {
		handlers.removeIf(h -> h.listener == listener);
	}

	public <T> T post(T event) {
		for (Handler h : handlers) {
			if (!h.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error) throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event;
	}
}
