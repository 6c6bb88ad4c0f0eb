package app.tv;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public final class TvDeviceUtil
{
	/**
	 * Holds the first answer for the process. It is volatile so other threads see the write.
	 * Racing threads may each compute, and the last write stands.
	 */
	public static volatile Boolean cachedTvResult;

	// A device counts as a TV if it has the leanback feature or runs in television UI mode; any failure means "not a TV".
	public static boolean isTelevision(Context context)
	{
		I5.l_2.e(context, "context");
		Boolean cached = cachedTvResult;

		if (cached != null)
		{
			return cached;
		}

		Object result;
		try
		{
			boolean isTv = false;

			// The leanback feature alone decides true. UI mode is checked only without it.
			if (!context.getPackageManager().hasSystemFeature("android.software.leanback"))
			{
				Object uiModeService = context.getSystemService("uimode");

				UiModeManager uiMode;

				// A null or differently typed service counts as not a TV.
				if (uiModeService instanceof UiModeManager)
				{
					uiMode = (UiModeManager)uiModeService;
				}
				else
				{
					uiMode = null;
				}

				if (uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
				{
					isTv = true;
				}
			}
			else
			{
				isTv = true;
			}

			result = Boolean.valueOf(isTv);
		}
		catch (Throwable error)
		{
			result = t5.a_2.b(error);
		}

		// A result of type t5.l_2, as produced in the catch, becomes false and is cached, so the
		// check is never retried.
		boolean resultBoolean = (result instanceof t5.l_2) ? false : (Boolean)result;

		cachedTvResult = Boolean.valueOf(resultBoolean);
		return resultBoolean;
	}
}
