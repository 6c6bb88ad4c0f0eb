// Stand-in for Glance's merged node factories (kind switch; Glance, not served by any registry here) under the name
// widgetlayout.EmittableFactory: makes the emittable a host node stands for.
package widgetlayout

class EmittableFactory(@JvmField val kind: Int, @JvmField val arity: Int) : () -> Any? {
    override fun invoke(): Any? = TargetEmittable()
}
