// Stand-in for the element type of a library indexed lookup under the name app.animation.CooldownStore.
package app.animation;

public interface CooldownStore {
}
