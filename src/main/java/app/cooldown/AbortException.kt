package app.cooldown

import java.io.IOException

// The direct attempt failed after the point of no return, so the fallback must not be tried.
class AbortException : IOException()
