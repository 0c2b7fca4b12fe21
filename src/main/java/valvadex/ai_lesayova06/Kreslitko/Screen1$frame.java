/*
 * Turns a call on one of Screen1's ModuleMethod objects into a direct Java call, picking the
 * target by the integer selector that the method carries. Selectors for form members go to the
 * Screen1 instance held in $main. Lambda selectors go to static methods and need no instance. Void
 * members answer Values.empty and boolean results are boxed as Boolean.TRUE or Boolean.FALSE, so
 * every selector returns an Object that Scheme code can use.
 */
package valvadex.ai_lesayova06.Kreslitko;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen1's module frame. Every ModuleMethod that Screen1's constructor builds calls back in here
 * with its selector, and the call reaches the member or lambda that the method wraps. The
 * ModuleMethod has already checked the number of arguments.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The screen whose instance members the selectors call; it must be set before any non-lambda
   * selector runs, or that call fails with a NullPointerException.
   */
  Screen1 $main;

  /**
   * Arguments arrive untyped, so each case casts them to the member's parameter types; a wrong
   * type surfaces as a ClassCastException rather than as a Scheme error.
   */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    switch (method.selector)
    {
      case 1:
        $main.androidLogForm(args[0]);
        return Values.empty;
      case 2:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 3:
        // With one argument the symbol is looked up plainly; a second argument is the fallback
        // that is returned when the symbol is unbound.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5:
        return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 7:
        $main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 8:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 10:
        $main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 11:
        $main.sendError(args[0]);
        return Values.empty;
      case 12:
        $main.processException(args[0]);
        return Values.empty;
      case 13:
        // The fourth argument must already be an Object[] of the event's values; it is passed on
        // as that array, not spread out.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
      case 14:
        return $main.lookupHandler(args[0], args[1]);
      case 15:
        return Screen1.lambda2();
      case 16:
        $main.$define();
        return Values.empty;
      case 17:
        return Screen1.lambda3();
      case 18:
        return Screen1.lambda4();
      case 19:
        return Screen1.lambda5();
      case 20:
        return Screen1.lambda6();
      case 21:
        return Screen1.lambda7();
      case 22:
        return Screen1.lambda8();
      case 23:
        // Click handlers take no arguments, matching Button, which raises Click with none.
        return $main.zmaz$Click();
      case 24:
        return Screen1.lambda9();
      case 25:
        return Screen1.lambda10();
      case 26:
        return $main.modra$Click();
      case 27:
        return Screen1.lambda11();
      case 28:
        return Screen1.lambda12();
      case 29:
        return $main.ruzova$Click();
      case 30:
        return Screen1.lambda13();
      case 31:
        return Screen1.lambda14();
      case 32:
        return $main.zelena$Click();
      case 33:
        return Screen1.lambda15();
      case 34:
        return Screen1.lambda16();
      case 35:
        return $main.nahoda$Click();
      case 36:
        return Screen1.lambda17();
      case 37:
        return Screen1.lambda18();
      case 38:
        // Seven values, in the order Canvas raises Dragged: start x and y, previous x and y,
        // current x and y, and the sprite flag.
        return $main.Canvas1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
      case 39:
        return $main.Canvas1$Touched(args[0], args[1], args[2]);
      case 40:
        return Screen1.lambda19();
      case 41:
        return Screen1.lambda20();
      case 42:
        return $main.malebodky$Click();
      case 43:
        return Screen1.lambda21();
      case 44:
        return Screen1.lambda22();
      case 45:
        return $main.velkebodky$Click();
      case 46:
        return Screen1.lambda23();
      case 47:
        return Screen1.lambda24();
      case 48:
        return $main.hrubaciara$Click();
      case 49:
        return Screen1.lambda25();
      case 50:
        return Screen1.lambda26();
      case 51:
        return $main.tenkaciara$Click();
      default:
        // A selector with no case here ends in this exception rather than returning a silent null.
        throw new IllegalArgumentException("No procedure of Screen1 has selector " + method.selector);
    }
  }
}
