// Stand-in for Minecraft 1.18.2 / Forge: the event bus, not the real class.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Only annotated methods of a registered object or class become listeners here; Forge's bus also
 * takes lambda listeners through addListener.
 */
public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	private static class Listener {
		final Object owner;
		final Method method;
		final Class<?> eventType;
		final Class<?> genericType;
		final SubscribeEvent info;
		boolean live = true;

		Listener(Object owner, Method method, SubscribeEvent info) {
			this.owner = owner;
			this.method = method;
			this.info = info;
			this.eventType = method.getParameterTypes()[0];
			Type p = method.getGenericParameterTypes()[0];
			this.genericType = p instanceof ParameterizedType pt && GenericEvent.class.isAssignableFrom(eventType) ? raw(pt.getActualTypeArguments()[0]) : null;
			method.setAccessible(true);
		}
	}

	private static Class<?> raw(Type t) {
		return t instanceof Class<?> c ? c : t instanceof ParameterizedType pt ? raw(pt.getRawType()) : null;
	}

	@Override
	public synchronized void register(Object target) {
		if (listeners.stream().anyMatch(l -> l.owner == target))
			return;
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
			if (info == null || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
			listeners.add(new Listener(target, m, info));
		}
		listeners.sort(Comparator.comparing(l -> l.info.priority()));
	}

	@Override
	public synchronized void unregister(Object target) {
		for (Listener l : listeners)
			if (l.owner == target)
				l.live = false;
		listeners.removeIf(l -> !l.live);
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = List.copyOf(listeners);
		}
		for (Listener l : snapshot) {
			if (!l.live || !l.eventType.isInstance(event) || event.isCanceled() && !l.info.receiveCanceled())
				continue;
			if (l.genericType != null && l.genericType != raw(((GenericEvent<?>) event).getGenericType()))
				continue;
			try {
				l.method.invoke(l.owner instanceof Class ? null : l.owner, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException r)
					throw r;
				if (e.getCause() instanceof Error r)
					throw r;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
