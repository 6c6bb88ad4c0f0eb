/*
 * Sets state to true each time p runs, with no condition. k builds a fresh instance through n with
 * the same state and the given completion, then calls p, which writes Boolean.TRUE and returns
 * t5.z_2.a.
 */
package app.tv;

public final class ShowOnLaunchEffect extends z5.i implements H5.e_2
{
	public final F0.c0_2 state;

	public ShowOnLaunchEffect(F0.c0_2 state, x5.c_2 continuation)
	{
		super(2, continuation);
		this.state = state;
	}

	@Override
	public final Object k(Object scope, Object completion)
	{
		ShowOnLaunchEffect effect = (ShowOnLaunchEffect)this.n(scope, (x5.c_2)completion);
		t5.z_2 unit = t5.z_2.a;
		effect.p(t5.z_2.a);
		return unit;
	}

	@Override
	public final x5.c_2 n(Object value, x5.c_2 completion)
	{
		return new ShowOnLaunchEffect(this.state, completion);
	}

	@Override
	public final Object p(Object result)
	{
		t5.a_2.e(result);
		Boolean shown = Boolean.TRUE;
		this.state.setValue(shown);
		return t5.z_2.a;
	}
}
