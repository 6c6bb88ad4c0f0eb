package app.vpn.ui

/**
 * Drives one flying app icon: progress goes to 1 (the icon reaches its slot on the arc), then
 * onFinished drops the flight.
 */
suspend fun FlyAnimation(progress: j0.b_2, onFinished: H5.a_2<*>) {
    progress.animateTo(1f)
    onFinished.b()
}
