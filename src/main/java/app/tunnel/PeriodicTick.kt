package app.tunnel

/** The monitor's periodic tick (ChannelDrainer), sent each heartbeat while a connection is wanted. */
object PeriodicTick : EngineEvent
