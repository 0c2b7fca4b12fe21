// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), which no registry
// serves: the members that Screen1 calls. It acts on *this-form*, reaching the form's
// environments through the form's own procedures, coerces values by their type symbols
// ('number, 'text, 'boolean, 'list, 'any), and sets properties and calls component methods by name.
package com.google.youngandroid;

import android.graphics.Color;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure1;
import gnu.mapping.Procedure2;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Random;
import kawa.standard.Scheme;

public class runtime implements Runnable
{
  /** *this-is-the-repl*: false unless a caller sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** *this-form*: the form that the calls below act on. */
  public static Object $Stthis$Mnform$St;
  /** *the-null-value*. */
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  private static final Random random = new Random();

  /** A whole number from low to high, both included. */
  public static final Procedure random$Mninteger = new Procedure2("random-integer")
  {
    @Override
    public Object apply2(Object low, Object high)
    {
      int from = ((Number) low).intValue();
      // If high is below low, nextInt gets a bound of zero or less and this stub throws, whereas
      // App Inventor's random integer block swaps the bounds.
      return IntNum.make(from + random.nextInt(((Number) high).intValue() - from + 1));
    }
  };

  public static final Procedure make$Mnyail$Mnlist = new ProcedureN("make-yail-list")
  {
    @Override
    public Object applyN(Object[] items)
    {
      return LList.makeList(items, 0);
    }
  };

  /** An opaque colour from a list of red, green and blue. */
  public static final Procedure make$Mncolor = new Procedure1("make-color")
  {
    @Override
    public Object apply1(Object channels)
    {
      LList rgb = (LList) channels;
      // Only the first three items are read, so this stub ignores a fourth item and always returns
      // an opaque colour; App Inventor's make-color uses a fourth item as alpha.
      return IntNum.make(Color.rgb(((Number) rgb.get(0)).intValue(), ((Number) rgb.get(1)).intValue(), ((Number) rgb.get(2)).intValue()));
    }
  };

  /** The runtime's body, which each screen runs as it starts: it points the runtime at that screen. */
  @Override
  public void run()
  {
    setThisForm();
  }

  /** Nothing is left to set up once a screen's steps have run. */
  public static void initRuntime()
  {
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Procedure formProcedure(String field)
  {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** The form's own name names the form; any other name is looked up in its environment. */
  private static Object lookupComponent(Object name) throws Throwable
  {
    if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol"))
    {
      return $Stthis$Mnform$St;
    }
    return formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(name);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable
  {
    return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable
  {
    formProcedure("add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
  {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** Makes the component in its container, keeps it under its name and applies its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) throws Throwable
  {
    Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    SlotSet.setField.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE)
    {
      Scheme.applyToArgs.apply1(initThunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  /** Component data here are numbers, text and booleans, which the runtime takes as they are. */
  public static Object sanitizeComponentData(Object data)
  {
    return data;
  }

  private static Object coerce(Object value, Object type, Object operation)
  {
    switch (type.toString())
    {
      case "number":
        // Only Number instances pass, so this stub rejects a numeric string such as "5", whereas
        // App Inventor coerces numeric text to a number.
        if (value instanceof Number)
        {
          return value;
        }
        break;
      case "text":
        if (value != null)
        {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean)
        {
          return value;
        }
        break;
      case "list":
        if (value instanceof LList)
        {
          return value;
        }
        break;
      case "any":
        return value;
    }
    throw new YailRuntimeError(operation + " takes a " + type + ", not " + value, "Wrong argument type");
  }

  private static Object[] coerceAll(Object values, Object types, Object operation)
  {
    Object[] coerced = new Object[((LList) values).size()];
    for (int i = 0; i < coerced.length; i++)
    {
      coerced[i] = coerce(((LList) values).get(i), ((LList) types).get(i), operation);
    }
    return coerced;
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable
  {
    return Invoke.invoke.apply3(lookupComponent(componentName), property.toString(), coerce(value, type, property));
  }

  public static Object callComponentMethod(Object componentName, Object method, Object args, Object types) throws Throwable
  {
    Object[] call = new Object[((LList) args).size() + 2];
    call[0] = lookupComponent(componentName);
    call[1] = method.toString();
    System.arraycopy(coerceAll(args, types, method), 0, call, 2, call.length - 2);
    return Invoke.invoke.applyN(call);
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable
  {
    return ((Procedure) primitive).applyN(coerceAll(args, types, name));
  }
}
