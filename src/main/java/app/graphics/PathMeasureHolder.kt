package app.graphics

import android.graphics.PathMeasure

/** The platform PathMeasure a track drawing cuts its progress segment with (CommonUtils.drawTrackSegment). */
class PathMeasureHolder(val measure: PathMeasure = PathMeasure())
