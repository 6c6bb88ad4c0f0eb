/*
 * Calls onTrue when the Boolean held in state is true at the moment p runs, and otherwise does
 * nothing. k builds a new instance through n, carrying the same onTrue and state plus the given
 * completion, then calls p on it with t5.z_2.a. p reads state once per run and returns t5.z_2.a
 * either way.
 */
package app.tv;

public final class CallbackIfTrueEffect extends z5.i implements H5.e_2
{
	public final H5.a_2 onTrue;
	public final F0.c0_2 state;

	public CallbackIfTrueEffect(H5.a_2 onTrue, F0.c0_2 state, x5.c_2 continuation)
	{
		super(2, continuation);
		this.onTrue = onTrue;
		this.state = state;
	}

	@Override
	public final Object k(Object scope, Object completion)
	{
		CallbackIfTrueEffect $this$invoke = (CallbackIfTrueEffect)this.n(scope, (x5.c_2)completion);
		t5.z_2 unit = t5.z_2.a;
		$this$invoke.p(t5.z_2.a);
		return unit;
	}

	@Override
	public final x5.c_2 n(Object value, x5.c_2 completion)
	{
		return new CallbackIfTrueEffect(this.onTrue, this.state, completion);
	}

	@Override
	public final Object p(Object result)
	{
		t5.a_2.e(result);
		F0.B_2 cardShape = ComposeComponentsKt.cardShape;

		if (((Boolean)this.state.getValue()).booleanValue())
		{
			this.onTrue.b();
		}

		return t5.z_2.a;
	}
}
