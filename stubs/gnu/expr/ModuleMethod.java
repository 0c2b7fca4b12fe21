// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, which Kawa 3.1.1 no longer has: a procedure that
// calls back into its module frame by selector. It hands on to Kawa 3's ProcedureN; the frame
// answers through its public applyN(ModuleMethod, Object[]).
package gnu.expr;

import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public class ModuleMethod extends ProcedureN
{
  public final ModuleBody module;
  public final int selector;
  /** max * 4096 + min, as Kawa packs an arity. */
  private final int numArgs;
  private final MethodHandle frameApply;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    setSymbol(name);
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
    try
    {
      // Construction fails with IllegalArgumentException unless the module's class is public and
      // has a public applyN(ModuleMethod, Object[]); Kawa's ModuleMethod needs no such lookup.
      frameApply = MethodHandles.publicLookup().findVirtual(module.getClass(), "applyN",
          MethodType.methodType(Object.class, ModuleMethod.class, Object[].class));
    }
    catch (ReflectiveOperationException missing)
    {
      throw new IllegalArgumentException(missing);
    }
  }

  @Override
  public int numArgs()
  {
    return numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    Procedure.checkArgCount(this, args.length);
    return frameApply.invoke(module, this, args);
  }
}
