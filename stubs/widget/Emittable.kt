// Stand-in names for Glance's emittables under the package widget: Emittable = androidx.glance.Emittable,
// EmittableGroup = androidx.glance.EmittableWithChildren.
package widget

typealias Emittable = androidx.glance.Emittable

typealias EmittableGroup = androidx.glance.EmittableWithChildren
