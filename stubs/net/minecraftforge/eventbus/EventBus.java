// Stand-in for Forge's event bus (Forge can't be had here): dispatch by event type to @SubscribeEvent methods,
// generic events by their type argument, and a cancelled event goes no further.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Dispatches in registration order and stops once cancelled, whereas Forge orders by priority and
 * can still reach handlers that receive cancelled events.
 */
public class EventBus implements IEventBus {
    private record Listener(Object owner, Method method) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (event.isCanceled()) {
                break;
            }
            if (listener.method.getParameterTypes()[0].isInstance(event) && matchesGeneric(listener.method, event)) {
                try {
                    listener.method.invoke(listener.owner, event);
                } catch (ReflectiveOperationException e) {
                    // Handler failures come wrapped in RuntimeException here, whereas Forge
                    // rethrows the original throwable.
                    throw new RuntimeException("Event handler " + listener.method + " failed", e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return event.isCanceled();
    }

    private static boolean matchesGeneric(Method method, Event event) {
        Type parameter = method.getGenericParameterTypes()[0];
        return !(event instanceof GenericEvent<?> generic) || !(parameter instanceof ParameterizedType parameterized)
                || parameterized.getActualTypeArguments()[0] == generic.getGenericType();
    }
}
