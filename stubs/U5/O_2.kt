// Adapter: U5.O_2 is kotlinx.coroutines.Dispatchers (a = Default).
package U5

object O_2 {
    @JvmField
    val a = b6.e_2()
}
