// Stand-in for the abort exception R8 renamed D2.I_2 (not served by any registry here): X = the hash code of the
// block (D2.x_2) that threw it, which runOwnedBlock compares with its owner's.
package D2

import kotlinx.coroutines.CancellationException

class I_2(@JvmField val X: Int) : CancellationException("aborted by its owner")
