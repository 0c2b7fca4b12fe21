// Stand-in for App Inventor's EventDispatcher, which no registry serves: it keeps the
// (component name, event name) pairs that each form registers, and offers a component's event to
// its form under every name registered for that event.
package com.google.appinventor.components.runtime;

import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher
{
  private static final Map<HandlesEventDispatching, Set<List<String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName)
  {
    registrations.computeIfAbsent(dispatcher, key -> new LinkedHashSet<>()).add(List.of(componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName)
  {
    registrations.getOrDefault(dispatcher, Set.of()).remove(List.of(componentName, eventName));
  }

  /** True when a handler of the component's form took the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    HandlesEventDispatching dispatcher = (HandlesEventDispatching) ((View) component).getContext();
    boolean handled = false;
    for (List<String> pair : new ArrayList<>(registrations.getOrDefault(dispatcher, Set.of())))
    {
      if (pair.get(1).equals(eventName))
      {
        handled |= dispatcher.dispatchEvent(component, pair.get(0), eventName, args);
      }
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }
}
