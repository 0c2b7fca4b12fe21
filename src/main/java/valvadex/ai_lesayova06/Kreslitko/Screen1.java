/*
 * Builds a drawing screen for the App Inventor runtime: a canvas plus two rows of buttons that
 * pick a paint color, clear the canvas, choose a dot size for taps and choose a line width for
 * drags. run(CallContext) describes the screen in order: three global variables, the screen
 * properties, two horizontal arrangements holding nine buttons, and the canvas. In the REPL it
 * applies each item at once; otherwise it queues the item in one of the form's lists. $define
 * later runs run() and registers the queued events, then works through the other queues in
 * declaration order to bind globals, force the screen-property promise, construct components
 * inside their containers, run their property thunks and initialize them. Handlers are stored in
 * form-environment under names such as zmaz$Click, and dispatchEvent finds them there when a
 * registered component fires.
 */
package valvadex.ai_lesayova06.Kreslitko;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form whose module body is run() and whose startup is $define. The public component fields
 * start null and are filled by reflection in $define, keyed by the same symbol names that run()
 * queues.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle on the live form: run() sets it to null and $define sets it to this once the
   * module body has finished.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument thunks bound to the shared frame in the constructor; run() hands them to the
   * runtime or to the queues as value and property thunks. Being static, each newly constructed
   * Screen1 overwrites them.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn18 = null;
  static ModuleMethod lambda$Fn19 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn20 = null;
  static ModuleMethod lambda$Fn21 = null;
  static ModuleMethod lambda$Fn22 = null;
  static ModuleMethod lambda$Fn23 = null;
  static ModuleMethod lambda$Fn24 = null;
  static ModuleMethod lambda$Fn25 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Interned symbols, strings, numbers and type lists used by run() and the handlers, all assigned
   * once in the static block below.
   */
  static final SimpleSymbol Lit108;
  static final SimpleSymbol Lit107;
  static final SimpleSymbol Lit106;
  static final SimpleSymbol Lit105;
  static final SimpleSymbol Lit104;
  static final SimpleSymbol Lit103;
  static final SimpleSymbol Lit102;
  static final SimpleSymbol Lit101;
  static final SimpleSymbol Lit100;
  static final SimpleSymbol Lit99;
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit97;
  static final SimpleSymbol Lit96;
  static final SimpleSymbol Lit95;
  static final IntNum Lit94;
  static final FString Lit93;
  static final SimpleSymbol Lit92;
  static final FString Lit91;
  static final SimpleSymbol Lit90;
  static final SimpleSymbol Lit89;
  static final FString Lit88;
  static final SimpleSymbol Lit87;
  static final FString Lit86;
  static final SimpleSymbol Lit85;
  static final FString Lit84;
  static final SimpleSymbol Lit83;
  static final FString Lit82;
  static final SimpleSymbol Lit81;
  static final FString Lit80;
  static final SimpleSymbol Lit79;
  static final FString Lit78;
  static final FString Lit77;
  static final SimpleSymbol Lit76;
  static final FString Lit75;
  static final SimpleSymbol Lit74;
  static final SimpleSymbol Lit73;
  static final SimpleSymbol Lit19;
  static final PairWithPosition Lit72;
  static final SimpleSymbol Lit71;
  static final SimpleSymbol Lit70;
  static final SimpleSymbol Lit69;
  static final PairWithPosition Lit68;
  static final SimpleSymbol Lit67;
  static final FString Lit66;
  static final SimpleSymbol Lit65;
  static final IntNum Lit64;
  static final SimpleSymbol Lit63;
  static final FString Lit62;
  static final SimpleSymbol Lit61;
  static final PairWithPosition Lit60;
  static final PairWithPosition Lit59;
  static final PairWithPosition Lit58;
  static final PairWithPosition Lit57;
  static final PairWithPosition Lit56;
  static final IntNum Lit55;
  static final IntNum Lit54;
  static final FString Lit53;
  static final IntNum Lit52;
  static final SimpleSymbol Lit51;
  static final FString Lit50;
  static final SimpleSymbol Lit49;
  static final IntNum Lit48;
  static final FString Lit47;
  static final IntNum Lit46;
  static final SimpleSymbol Lit45;
  static final FString Lit44;
  static final SimpleSymbol Lit43;
  static final IntNum Lit42;
  static final FString Lit41;
  static final IntNum Lit40;
  static final IntNum Lit39;
  static final SimpleSymbol Lit38;
  static final FString Lit37;
  static final SimpleSymbol Lit36;
  static final IntNum Lit35;
  static final SimpleSymbol Lit34;
  static final FString Lit33;
  static final IntNum Lit32;
  static final SimpleSymbol Lit31;
  static final IntNum Lit30;
  static final SimpleSymbol Lit29;
  static final FString Lit28;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit26;
  static final IntNum Lit25;
  static final SimpleSymbol Lit24;
  static final SimpleSymbol Lit23;
  static final FString Lit22;
  static final SimpleSymbol Lit21;
  static final SimpleSymbol Lit20;
  static final IntNum Lit18;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit16;
  static final FString Lit15;
  static final FString Lit14;
  static final SimpleSymbol Lit13;
  static final FString Lit12;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit7;
  static final IntNum Lit6;
  static final SimpleSymbol Lit5;
  static final IntNum Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  /**
   * Set to FALSE by run() and not read anywhere else in this class.
   */
  public Boolean $Stdebug$Mnform$St;
  public Canvas Canvas1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  /**
   * Queues filled by the add-to methods while run() executes in compiled mode. Each is built by
   * prepending, so it holds items newest first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Environment named after the form symbol; addToFormEnvironment fills it with handlers, the form
   * itself and each created component, keyed by symbol.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment for the global variables that $define binds from the global-vars queue.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Button fields, set by name through SlotSet in $define; each stays null until that pass reaches
   * it.
   */
  public Button hrubaciara;
  public Button malebodky;
  public Button modra;
  public Button nahoda;
  public Button ruzova;
  public Button tenkaciara;
  public Button velkebodky;
  public Button zelena;
  public Button zmaz;
  /**
   * Procedure objects for this form's methods, created in the constructor with the names the
   * Scheme side calls them by.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod zmaz$Click;
  public final ModuleMethod modra$Click;
  public final ModuleMethod ruzova$Click;
  public final ModuleMethod zelena$Click;
  public final ModuleMethod nahoda$Click;
  public final ModuleMethod Canvas1$Dragged;
  public final ModuleMethod Canvas1$Touched;
  public final ModuleMethod malebodky$Click;
  public final ModuleMethod velkebodky$Click;
  public final ModuleMethod hrubaciara$Click;
  public final ModuleMethod tenkaciara$Click;

  /**
   * Interning each SimpleSymbol through readResolve makes it the shared symbol for that name, so
   * it compares identical to symbols produced elsewhere, for example by string->symbol in
   * dispatchEvent.
   */
  static
  {
    try
    {
      Lit108 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit107 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit106 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit105 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit104 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit103 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit102 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit101 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit100 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit99 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit98 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit97 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit96 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit95 = (SimpleSymbol) new SimpleSymbol("tenkaciara$Click").readResolve();
      Lit94 = IntNum.make(5);
      Lit93 = new FString("com.google.appinventor.components.runtime.Button");
      Lit92 = (SimpleSymbol) new SimpleSymbol("tenkaciara").readResolve();
      Lit91 = new FString("com.google.appinventor.components.runtime.Button");
      Lit90 = (SimpleSymbol) new SimpleSymbol("hrubaciara$Click").readResolve();
      Lit89 = (SimpleSymbol) new SimpleSymbol("LineWidth").readResolve();
      Lit88 = new FString("com.google.appinventor.components.runtime.Button");
      Lit87 = (SimpleSymbol) new SimpleSymbol("hrubaciara").readResolve();
      Lit86 = new FString("com.google.appinventor.components.runtime.Button");
      Lit85 = (SimpleSymbol) new SimpleSymbol("velkebodky$Click").readResolve();
      Lit84 = new FString("com.google.appinventor.components.runtime.Button");
      Lit83 = (SimpleSymbol) new SimpleSymbol("velkebodky").readResolve();
      Lit82 = new FString("com.google.appinventor.components.runtime.Button");
      Lit81 = (SimpleSymbol) new SimpleSymbol("malebodky$Click").readResolve();
      Lit80 = new FString("com.google.appinventor.components.runtime.Button");
      Lit79 = (SimpleSymbol) new SimpleSymbol("malebodky").readResolve();
      Lit78 = new FString("com.google.appinventor.components.runtime.Button");
      Lit77 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit76 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      Lit75 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit74 = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      Lit73 = (SimpleSymbol) new SimpleSymbol("Canvas1$Touched").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Three number types used to coerce the three DrawCircle arguments in Canvas1$Touched.
      Lit72 = PairWithPosition.make(Lit19,
          PairWithPosition.make(Lit19,
          PairWithPosition.make(Lit19, LList.Empty,
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          422035),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          422028),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          422020);
      Lit71 = (SimpleSymbol) new SimpleSymbol("DrawCircle").readResolve();
      Lit70 = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
      Lit69 = (SimpleSymbol) new SimpleSymbol("Canvas1$Dragged").readResolve();
      // Four number types used to coerce the four DrawLine arguments in Canvas1$Dragged.
      Lit68 = PairWithPosition.make(Lit19,
          PairWithPosition.make(Lit19,
          PairWithPosition.make(Lit19,
          PairWithPosition.make(Lit19, LList.Empty,
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          413888),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          413881),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          413874),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          413866);
      Lit67 = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
      Lit66 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit65 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Lit64 = IntNum.make(-2);
      Lit63 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit62 = new FString("com.google.appinventor.components.runtime.Canvas");
      Lit61 = (SimpleSymbol) new SimpleSymbol("nahoda$Click").readResolve();
      // Single-entry type list passed with the make-color call in nahoda$Click.
      Lit60 = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("list").readResolve(), LList.Empty,
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          369129);
      // Three any types for the make-a-list call that gathers the three random channels in
      // nahoda$Click.
      Lit59 = PairWithPosition.make(Lit108,
          PairWithPosition.make(Lit108,
          PairWithPosition.make(Lit108, LList.Empty,
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          369106),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          369102),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          369097);
      // Lit58, Lit57 and Lit56 each hold two number types, one list per random-integer call in
      // nahoda$Click.
      Lit58 = PairWithPosition.make(Lit19,
          PairWithPosition.make(Lit19, LList.Empty,
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          369068),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          369060);
      Lit57 = PairWithPosition.make(Lit19,
          PairWithPosition.make(Lit19, LList.Empty,
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          368970),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          368962);
      Lit56 = PairWithPosition.make(Lit19,
          PairWithPosition.make(Lit19, LList.Empty,
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          368872),
          "/tmp/1399028814505_0.09736884371767673-0/youngandroidproject/../src/valvadex/ai_user01/Kreslitko/Screen1.yail",
          368864);
      // Lit54 (1) and Lit55 (255) are the inclusive bounds passed to each random-integer call in
      // nahoda$Click.
      Lit55 = IntNum.make(255);
      Lit54 = IntNum.make(1);
      Lit53 = new FString("com.google.appinventor.components.runtime.Button");
      Lit52 = IntNum.make(new int[] {-7829368, 0});
      Lit51 = (SimpleSymbol) new SimpleSymbol("nahoda").readResolve();
      Lit50 = new FString("com.google.appinventor.components.runtime.Button");
      Lit49 = (SimpleSymbol) new SimpleSymbol("zelena$Click").readResolve();
      Lit48 = IntNum.make(-16711936);
      Lit47 = new FString("com.google.appinventor.components.runtime.Button");
      Lit46 = IntNum.make(new int[] {-16711936, 0});
      Lit45 = (SimpleSymbol) new SimpleSymbol("zelena").readResolve();
      Lit44 = new FString("com.google.appinventor.components.runtime.Button");
      Lit43 = (SimpleSymbol) new SimpleSymbol("ruzova$Click").readResolve();
      Lit42 = IntNum.make(-65281);
      Lit41 = new FString("com.google.appinventor.components.runtime.Button");
      Lit40 = IntNum.make(new int[] {-16777216, 0});
      Lit39 = IntNum.make(new int[] {-65281, 0});
      Lit38 = (SimpleSymbol) new SimpleSymbol("ruzova").readResolve();
      Lit37 = new FString("com.google.appinventor.components.runtime.Button");
      Lit36 = (SimpleSymbol) new SimpleSymbol("modra$Click").readResolve();
      Lit35 = IntNum.make(-16711681);
      Lit34 = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
      Lit33 = new FString("com.google.appinventor.components.runtime.Button");
      Lit32 = IntNum.make(new int[] {-16777216, 0});
      Lit31 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit30 = IntNum.make(new int[] {-16711681, 0});
      Lit29 = (SimpleSymbol) new SimpleSymbol("modra").readResolve();
      Lit28 = new FString("com.google.appinventor.components.runtime.Button");
      Lit27 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit26 = (SimpleSymbol) new SimpleSymbol("zmaz$Click").readResolve();
      Lit25 = IntNum.make(-1);
      Lit24 = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
      Lit23 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      Lit22 = new FString("com.google.appinventor.components.runtime.Button");
      Lit21 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit20 = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      Lit18 = IntNum.make(16777215);
      Lit17 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit16 = (SimpleSymbol) new SimpleSymbol("zmaz").readResolve();
      Lit15 = new FString("com.google.appinventor.components.runtime.Button");
      Lit14 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit13 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit12 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit11 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      // Global variable names: g$dot_size (Lit7), g$big (Lit5) and g$small (Lit3). run() binds
      // small to Lit4 (2), big to Lit6 (19) and dot_size to Lit4 (2), so dots start small.
      Lit7 = (SimpleSymbol) new SimpleSymbol("g$dot_size").readResolve();
      Lit6 = IntNum.make(19);
      Lit5 = (SimpleSymbol) new SimpleSymbol("g$big").readResolve();
      Lit4 = IntNum.make(2);
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$small").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable thrown)
    {
      // rethrow lets any Throwable escape the static block unchanged, which ends class
      // initialization with that error.
      throw rethrow(thrown);
    }
  }

  /**
   * Module body: resets the form's state, then declares every global, property, component and
   * handler in declaration order. Each step tests the runtime's REPL flag: in the REPL it acts on
   * the live form at once and writes the result to ctx's consumer; otherwise it only queues the
   * item for $define. Order matters, because a component's container has to be declared before the
   * component itself.
   */
  public final void run(CallContext ctx) throws Throwable
  {
    Consumer result = ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // form-environment is named Screen1, and global-var-environment is named Screen1-global-vars
    // (symbol->string of Lit0 followed by the suffix).
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0).toString());
    global$Mnvar$Mnenvironment = Environment.make(mstrings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars").toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = Lit0;
    // All four queues start empty here; the add-to calls below then prepend to them.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // REPL: bind g$small to 2 at once. Compiled: queue the name with a thunk that $define calls
    // later to get the value.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4), result);
    }
    else
    {
      addToGlobalVars(Lit3, lambda$Fn2);
    }
    // Same pattern for g$big with 19.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, Lit6), result);
    }
    else
    {
      addToGlobalVars(Lit5, lambda$Fn3);
    }
    // g$dot_size starts at 2, the same literal as g$small.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit7, Lit4), result);
    }
    else
    {
      addToGlobalVars(Lit7, lambda$Fn4);
    }
    // Screen properties: in the REPL they are set at once; otherwise they are wrapped in a Promise
    // that $define forces after the globals are bound.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Boolean.FALSE, Lit9);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "Screen1", Lit11), result);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(lambda$Fn5));
    }
    // The field is cleared before the component is declared; $define sets it later through
    // SlotSet.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit12, Lit13, Boolean.FALSE), result);
    }
    else
    {
      // Container Lit0 (Screen1) and init thunk FALSE: this arrangement has no property thunk, so
      // $define's property pass skips it.
      addToComponents(Lit0, Lit14, Lit13, Boolean.FALSE);
    }
    this.zmaz = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // zmaz is placed inside HorizontalArrangement1 (Lit13), which is declared just above, so
      // $define finds that container already created.
      Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit15, Lit16, lambda$Fn6), result);
    }
    else
    {
      addToComponents(Lit13, Lit22, Lit16, lambda$Fn7);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // The handler is stored under zmaz$Click, the symbol that lookupHandler later resolves for a
      // zmaz Click.
      runtime.addToCurrentFormEnvironment(Lit26, this.zmaz$Click);
    }
    else
    {
      addToFormEnvironment(Lit26, this.zmaz$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // The REPL registers delegation at once; compiled code queues the (component . event) pair
      // for $define to register.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "zmaz", "Click");
    }
    else
    {
      addToEvents(Lit16, Lit27);
    }
    // modra follows the same four steps as zmaz: declare the component, store the handler, then
    // register the event.
    this.modra = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit28, Lit29, lambda$Fn8), result);
    }
    else
    {
      addToComponents(Lit13, Lit33, Lit29, lambda$Fn9);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit36, this.modra$Click);
    }
    else
    {
      addToFormEnvironment(Lit36, this.modra$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "modra", "Click");
    }
    else
    {
      addToEvents(Lit29, Lit27);
    }
    // ruzova, zelena and nahoda below also sit in HorizontalArrangement1 and each handles only
    // Click.
    this.ruzova = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit37, Lit38, lambda$Fn10), result);
    }
    else
    {
      addToComponents(Lit13, Lit41, Lit38, lambda$Fn11);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit43, this.ruzova$Click);
    }
    else
    {
      addToFormEnvironment(Lit43, this.ruzova$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ruzova", "Click");
    }
    else
    {
      addToEvents(Lit38, Lit27);
    }
    this.zelena = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit44, Lit45, lambda$Fn12), result);
    }
    else
    {
      addToComponents(Lit13, Lit47, Lit45, lambda$Fn13);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit49, this.zelena$Click);
    }
    else
    {
      addToFormEnvironment(Lit49, this.zelena$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "zelena", "Click");
    }
    else
    {
      addToEvents(Lit45, Lit27);
    }
    this.nahoda = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit13, Lit50, Lit51, lambda$Fn14), result);
    }
    else
    {
      addToComponents(Lit13, Lit53, Lit51, lambda$Fn15);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit61, this.nahoda$Click);
    }
    else
    {
      addToFormEnvironment(Lit61, this.nahoda$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "nahoda", "Click");
    }
    else
    {
      addToEvents(Lit51, Lit27);
    }
    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Canvas1 sits directly in Screen1 and is declared after the first row's buttons and before
      // HorizontalArrangement2.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit62, Lit23, lambda$Fn16), result);
    }
    else
    {
      addToComponents(Lit0, Lit66, Lit23, lambda$Fn17);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Canvas1 has two handlers, Dragged and Touched, and each needs its own environment entry
      // and its own event registration.
      runtime.addToCurrentFormEnvironment(Lit69, this.Canvas1$Dragged);
    }
    else
    {
      addToFormEnvironment(Lit69, this.Canvas1$Dragged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Dragged");
    }
    else
    {
      addToEvents(Lit23, Lit70);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit73, this.Canvas1$Touched);
    }
    else
    {
      addToFormEnvironment(Lit73, this.Canvas1$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Touched");
    }
    else
    {
      addToEvents(Lit23, Lit74);
    }
    // Second arrangement, also without a property thunk.
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit75, Lit76, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(Lit0, Lit77, Lit76, Boolean.FALSE);
    }
    this.malebodky = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // The second row's four buttons all name HorizontalArrangement2 (Lit76) as their container.
      Values.writeValues(runtime.addComponentWithinRepl(Lit76, Lit78, Lit79, lambda$Fn18), result);
    }
    else
    {
      addToComponents(Lit76, Lit80, Lit79, lambda$Fn19);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit81, this.malebodky$Click);
    }
    else
    {
      addToFormEnvironment(Lit81, this.malebodky$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "malebodky", "Click");
    }
    else
    {
      addToEvents(Lit79, Lit27);
    }
    this.velkebodky = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit76, Lit82, Lit83, lambda$Fn20), result);
    }
    else
    {
      addToComponents(Lit76, Lit84, Lit83, lambda$Fn21);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit85, this.velkebodky$Click);
    }
    else
    {
      addToFormEnvironment(Lit85, this.velkebodky$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "velkebodky", "Click");
    }
    else
    {
      addToEvents(Lit83, Lit27);
    }
    this.hrubaciara = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit76, Lit86, Lit87, lambda$Fn22), result);
    }
    else
    {
      addToComponents(Lit76, Lit88, Lit87, lambda$Fn23);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit90, this.hrubaciara$Click);
    }
    else
    {
      addToFormEnvironment(Lit90, this.hrubaciara$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "hrubaciara", "Click");
    }
    else
    {
      addToEvents(Lit87, Lit27);
    }
    this.tenkaciara = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(Lit76, Lit91, Lit92, lambda$Fn24), result);
    }
    else
    {
      addToComponents(Lit76, Lit93, Lit92, lambda$Fn25);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Lit95, this.tenkaciara$Click);
    }
    else
    {
      addToFormEnvironment(Lit95, this.tenkaciara$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "tenkaciara", "Click");
    }
    else
    {
      addToEvents(Lit92, Lit27);
    }
    // initRuntime runs last, after every item has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * These three return 2, 19 and 2, the same values that run()'s REPL branch binds to g$small,
   * g$big and g$dot_size.
   */
  static IntNum lambda3()
  {
    return Lit4;
  }

  static IntNum lambda4()
  {
    return Lit6;
  }

  static IntNum lambda5()
  {
    return Lit4;
  }

  /**
   * Sets Scrollable to false (coerced as boolean) and Title to Screen1 (coerced as text); the
   * result is the value of the last set.
   */
  static Object lambda6() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Boolean.FALSE, Lit9);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit10, "Screen1", Lit11);
  }

  /**
   * Property thunk for zmaz: BackgroundColor Lit18 and FontTypeface 2 as numbers, then its text.
   * lambda8 performs the same three sets.
   */
  static Object lambda7() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17, Lit18, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit20, Lit4, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit21, "ZMAŽ", Lit11);
  }

  static Object lambda8() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit16, Lit17, Lit18, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit16, Lit20, Lit4, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit21, "ZMAŽ", Lit11);
  }

  /**
   * Clears Canvas1 with empty argument and type lists, then sets its BackgroundColor to Lit25
   * (-1), coerced as a number.
   */
  public Object zmaz$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(Lit23, Lit24, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit17, Lit25, Lit19);
  }

  /**
   * Besides the background, typeface and text, this button also sets TextColor (Lit31) to Lit32;
   * lambda9 is identical.
   */
  static Object lambda10() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit29, Lit17, Lit30, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit20, Lit4, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit21, "MODRÁ", Lit11);
    return runtime.setAndCoerceProperty$Ex(Lit29, Lit31, Lit32, Lit19);
  }

  static Object lambda9() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit29, Lit17, Lit30, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit20, Lit4, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit29, Lit21, "MODRÁ", Lit11);
    return runtime.setAndCoerceProperty$Ex(Lit29, Lit31, Lit32, Lit19);
  }

  /**
   * Sets Canvas1's PaintColor to Lit35; every color button here writes that same property, so the
   * latest click sets the color for later drawing.
   */
  public Object modra$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit34, Lit35, Lit19);
  }

  /**
   * Same pattern for ruzova, including a TextColor set to Lit40; lambda12 is identical.
   */
  static Object lambda11() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit38, Lit17, Lit39, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit38, Lit20, Lit4, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit38, Lit21, "RUŽOVA", Lit11);
    return runtime.setAndCoerceProperty$Ex(Lit38, Lit31, Lit40, Lit19);
  }

  static Object lambda12() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit38, Lit17, Lit39, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit38, Lit20, Lit4, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit38, Lit21, "RUŽOVA", Lit11);
    return runtime.setAndCoerceProperty$Ex(Lit38, Lit31, Lit40, Lit19);
  }

  /**
   * Sets PaintColor to Lit42.
   */
  public Object ruzova$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit34, Lit42, Lit19);
  }

  /**
   * Property thunk for zelena without a TextColor set; lambda14 is identical.
   */
  static Object lambda13() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit45, Lit17, Lit46, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit45, Lit20, Lit4, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit45, Lit21, "ZELENÁ", Lit11);
  }

  static Object lambda14() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit45, Lit17, Lit46, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit45, Lit20, Lit4, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit45, Lit21, "ZELENÁ", Lit11);
  }

  /**
   * Sets PaintColor to Lit48.
   */
  public Object zelena$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit34, Lit48, Lit19);
  }

  /**
   * Property thunk for nahoda with background Lit52; lambda16 is identical.
   */
  static Object lambda15() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit51, Lit17, Lit52, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit20, Lit4, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit21, "NÁHODA", Lit11);
  }

  static Object lambda16() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit51, Lit17, Lit52, Lit19);
    runtime.setAndCoerceProperty$Ex(Lit51, Lit20, Lit4, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit21, "NÁHODA", Lit11);
  }

  // Sets the paint color to a random RGB color, each channel in 1..255.
  public Object nahoda$Click() throws Throwable
  {
    // Builds the color inside out: three random-integer calls each return a value in 1..255,
    // make-a-list joins them into a three-element list, and make-color turns that list into the
    // value stored in PaintColor. For example, draws of 12, 200 and 255 give the list (12 200
    // 255), read as red, green and blue.
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit34,
        runtime.callYailPrimitive(runtime.make$Mncolor,
        LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list3(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit54, Lit55), Lit56, "random integer"),
        runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit54, Lit55), Lit57, "random integer"),
        runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit54, Lit55), Lit58, "random integer")),
        Lit59, "make a list")), Lit60, "make-color"), Lit19);
  }

  /**
   * Sets Canvas1's Width and Height both to Lit64 (-2), coerced as numbers; lambda18 is identical.
   */
  static Object lambda17() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit23, Lit63, Lit64, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit65, Lit64, Lit19);
  }

  static Object lambda18() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit23, Lit63, Lit64, Lit19);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit65, Lit64, Lit19);
  }

  /**
   * Connects the previous touch point to the current one, so a drag becomes a chain of short
   * segments. The start point and the dragged sprite are sanitized but never used. Example: prev
   * (10, 20) and current (13, 24) call DrawLine(10, 20, 13, 24), coerced with the four number
   * types in Lit68.
   */
  public Object Canvas1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY, Object draggedSprite) throws Throwable
  {
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    Object fromX = runtime.sanitizeComponentData(prevX);
    Object fromY = runtime.sanitizeComponentData(prevY);
    Object toX = runtime.sanitizeComponentData(currentX);
    Object toY = runtime.sanitizeComponentData(currentY);
    runtime.sanitizeComponentData(draggedSprite);
    // setThisForm runs after sanitizing and before the canvas call, as in every handler here.
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit23, Lit67, LList.list4(fromX, fromY, toX, toY), Lit68);
  }

  /**
   * Draws a dot at the touch point, using the current g$dot_size as the radius. If g$dot_size were
   * unbound, the lookup would pass the runtime's null value instead. Example: after malebodky the
   * radius is 2, after velkebodky it is 19.
   */
  public Object Canvas1$Touched(Object x, Object y, Object touchedSprite) throws Throwable
  {
    Object touchX = runtime.sanitizeComponentData(x);
    Object touchY = runtime.sanitizeComponentData(y);
    runtime.sanitizeComponentData(touchedSprite);
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit23, Lit71,
        LList.list3(touchX, touchY, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit72);
  }

  /**
   * The second-row buttons only get their Text set; lambda20 is identical.
   */
  static Object lambda19() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit21, "malé bodky", Lit11);
  }

  static Object lambda20() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit79, Lit21, "malé bodky", Lit11);
  }

  /**
   * Copies the current value of g$small into g$dot_size. This rebinds the global and leaves
   * g$small unchanged, so later touches draw radius-2 dots until another size button is clicked.
   */
  public Object malebodky$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit7, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object lambda21() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit83, Lit21, "veľké bodky", Lit11);
  }

  static Object lambda22() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit83, Lit21, "veľké bodky", Lit11);
  }

  /**
   * Copies g$big (19) into g$dot_size, so later touches draw radius-19 dots.
   */
  public Object velkebodky$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit7, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object lambda23() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit87, Lit21, "hrubá čiara", Lit11);
  }

  static Object lambda24() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit87, Lit21, "hrubá čiara", Lit11);
  }

  /**
   * Sets Canvas1's LineWidth to the literal 19 (Lit6) rather than reading g$big, so rebinding
   * g$big would not change this width.
   */
  public Object hrubaciara$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit89, Lit6, Lit19);
  }

  static Object lambda25() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit92, Lit21, "tenká čiara", Lit11);
  }

  static Object lambda26() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit92, Lit21, "tenká čiara", Lit11);
  }

  /**
   * Sets LineWidth to 5 (Lit94); later drags draw with this width until hrubaciara is clicked.
   */
  public Object tenkaciara$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit89, Lit94, Lit19);
  }

  /**
   * Does nothing, so the messages the add-to-environment methods format are built and then
   * discarded.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * Binds a symbol in form-environment and replaces any earlier binding. run() uses it for
   * handlers, and $define uses it for the form itself and for each created component.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  // Falls back to the default when the environment is missing or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // The one-argument overload passes Boolean.FALSE, so a missing container or handler comes back
    // as FALSE rather than null.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // Unlike the lookup above, this reads form-environment without a null check, so it requires
    // run() to have created the environment first.
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment but for globals; $define calls it once per queued global, with
   * that global's thunk result as the value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Prepends the pair (componentName . eventName), so the newest event comes first; $define
    // walks this list without reversing it.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Stores a four-element descriptor (container, type, name, init thunk); $define reads it with
    // car, cadr, caddr and cadddr after reversing the list.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk)
  {
    // Stores (name thunk); the thunk is called only when $define binds the global.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Queues a promise; $define forces the queued promises oldest first.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    // Sends the error's string form through RetValManager, or null when the error is null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reports the Throwable, reads its message by invoking getMessage through Kawa's named-part
   * lookup, and shows a runtime error alert. The alert title is the YailRuntimeError's error type,
   * or Runtime Error for any other exception, and End Application is the button text. A
   * non-Throwable argument fails the cast and is rethrown.
   */
  public void processException(Object ex)
  {
    try
    {
      ReplApplication.reportError((Throwable) ex);
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. A name not bound in form-environment
   * has its delegation removed; a bound name whose value is a different object returns false but
   * stays registered. Example: a Click from zmaz finds zmaz bound to that same button, looks up
   * the handler for zmaz and Click, and applies it to the event arguments.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol registeredComponentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredComponentSymbol))
    {
      // The comparison is by identity, so only the exact component object bound under that name
      // gets its handler run.
      if (lookupInFormEnvironment(registeredComponentSymbol) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The args array becomes a Scheme list from index 0, so a seven-value Dragged event
          // fills all seven of Canvas1$Dragged's parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          // Errors from the handler are logged, printed and shown through processException, and
          // handled stays false.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Builds the full event name from the component and event names with
    // EventDispatcher.makeFullEventName, interns it and looks it up with FALSE as the default.
    // run() stores handlers under symbols such as zmaz$Click and Canvas1$Touched, and null names
    // are passed on as null strings.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Startup sequence for the compiled screen. After the module body runs, it binds the form under
   * its own name and registers the queued events. It then processes globals, screen-property
   * promises and components in declaration order. Components are created in one pass, given their
   * properties in a second and initialized in a third, so every component exists before any
   * property thunk runs. A YailRuntimeError in these steps is reported and stops the rest; other
   * Throwables are rethrown.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Errors from the module body are reported, but startup continues with whatever was queued
        // before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Binding Screen1 to this form lets components whose container is Lit0 find it through
      // lookupInFormEnvironment below.
      addToFormEnvironment(Lit0, this);
      Pair eventPair;
      // Registers each queued (component . event) pair. The list is newest first, so tenkaciara's
      // Click is registered before zmaz's.
      for (Object o = this.events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr())
      {
        eventPair = (Pair) o;
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String component = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Queued last, so after the reversal it is the final global bound: the order becomes
        // g$small, g$big, g$dot_size, *the-null-value*.
        addToGlobalVars(Lit2, lambda$Fn1);
        Pair varPair;
        // The reversal restores declaration order; each global is bound to the result of calling
        // its thunk, so g$small gets 2.
        for (Object o = lists.reverse(this.global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = varPair.getCdr())
        {
          varPair = (Pair) o;
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Forces each property promise after the globals exist; here the only one is the promise
        // that sets Scrollable and Title.
        for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr())
        {
          thunkPair = (Pair) o;
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by all three passes, so creation, property setup and
        // initialization all follow declaration order.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr())
        {
          createPair = (Pair) o;
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Symbol containerName = (Symbol) lists.car.apply1(componentInfo);
          // The container must already be in form-environment: Screen1 was bound above, and each
          // arrangement precedes its buttons in the list. An unknown container name yields FALSE.
          Object componentContainer = lookupInFormEnvironment(containerName);
          // componentType is a class-name string; Invoke.make constructs that class with the
          // container as its argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the public field of the same name, for example the field
          // zmaz, then binds it in form-environment for event dispatch.
          SlotSet.setField.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        Pair initPair;
        for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr())
        {
          initPair = (Pair) o;
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // The arrangements were queued with FALSE, so only the buttons and the canvas run
          // property thunks.
          if (initThunk != Boolean.FALSE)
          {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr())
        {
          initializePair = (Pair) o;
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to the form's callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol. Names are pushed onto a list, which
   * reverses them, then reversed back in place, passed to string-append and interned. Example: the
   * symbols foo and bar give the symbol foobar. Any non-Symbol argument fails the cast.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable
  {
    // The string-append procedure is fetched from the mstrings class's static field of that name.
    Procedure stringAppend = (Procedure) SlotGet.staticField.apply2(mstrings.class, "string-append");
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty)
    {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      Symbol symbol = (Symbol) pair.getCar();
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names)));
  }

  static Object lambda2()
  {
    return null;
  }

  /**
   * Registers the module, creates the single frame shared by every ModuleMethod below and points
   * frame.$main at this form. Each ModuleMethod gets a distinct selector number, and the named
   * ones also get the symbol or string they are known by. The unnamed ones fill the static lambda
   * fields.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit96, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit97, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit98, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit99, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit100, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit101, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit102, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit103, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit104, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, Lit105, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, Lit106, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, Lit107, 8194);
    lambda$Fn1 = new ModuleMethod(frame, 15, null, 0);
    // Only lambda$Fn1, the thunk that $define queues for *the-null-value*, carries a
    // source-location property.
    lambda$Fn1.setProperty("source-location", "/tmp/runtime3681794937343644987.scm:541");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 17, null, 0);
    lambda$Fn3 = new ModuleMethod(frame, 18, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 19, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 20, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 22, null, 0);
    this.zmaz$Click = new ModuleMethod(frame, 23, Lit26, 0);
    lambda$Fn8 = new ModuleMethod(frame, 24, null, 0);
    lambda$Fn9 = new ModuleMethod(frame, 25, null, 0);
    this.modra$Click = new ModuleMethod(frame, 26, Lit36, 0);
    lambda$Fn10 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 28, null, 0);
    this.ruzova$Click = new ModuleMethod(frame, 29, Lit43, 0);
    lambda$Fn12 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 31, null, 0);
    this.zelena$Click = new ModuleMethod(frame, 32, Lit49, 0);
    lambda$Fn14 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 34, null, 0);
    this.nahoda$Click = new ModuleMethod(frame, 35, Lit61, 0);
    lambda$Fn16 = new ModuleMethod(frame, 36, null, 0);
    lambda$Fn17 = new ModuleMethod(frame, 37, null, 0);
    this.Canvas1$Dragged = new ModuleMethod(frame, 38, Lit69, 28679);
    this.Canvas1$Touched = new ModuleMethod(frame, 39, Lit73, 12291);
    lambda$Fn18 = new ModuleMethod(frame, 40, null, 0);
    lambda$Fn19 = new ModuleMethod(frame, 41, null, 0);
    this.malebodky$Click = new ModuleMethod(frame, 42, Lit81, 0);
    lambda$Fn20 = new ModuleMethod(frame, 43, null, 0);
    lambda$Fn21 = new ModuleMethod(frame, 44, null, 0);
    this.velkebodky$Click = new ModuleMethod(frame, 45, Lit85, 0);
    lambda$Fn22 = new ModuleMethod(frame, 46, null, 0);
    lambda$Fn23 = new ModuleMethod(frame, 47, null, 0);
    this.hrubaciara$Click = new ModuleMethod(frame, 48, Lit90, 0);
    lambda$Fn24 = new ModuleMethod(frame, 49, null, 0);
    lambda$Fn25 = new ModuleMethod(frame, 50, null, 0);
    this.tenkaciara$Click = new ModuleMethod(frame, 51, Lit95, 0);
  }

  public Object lookupInFormEnvironment(Symbol symbol)
  {
    // Defaults to Boolean.FALSE, the value callers see for any unbound name.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run()
  {
    // Runnable entry point: swaps the context's consumer for VoidConsumer so values written by
    // run(ctx) are discarded, runs the body, then passes any failure and the saved consumer to
    // ModuleBody.runCleanup.
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(instance);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Throws the given Throwable unchecked by casting it to the type parameter, so callers can
   * rethrow checked exceptions without declaring them. It never returns; the RuntimeException
   * return type only lets callers write throw rethrow(x).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
