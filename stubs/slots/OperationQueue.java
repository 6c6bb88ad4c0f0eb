// Stand-in for androidx.compose.runtime.changelist.Operations (Compose runtime's queue of recorded operations) under
// the name slots.OperationQueue: the operations and their object arguments, each operation knowing how many objects
// it takes.
package slots;

public final class OperationQueue {
    /** An operation kind: how many object arguments it takes. */
    public static final class Operation {
        public final int objects;

        public Operation(int objects) {
            this.objects = objects;
        }
    }

    public Operation[] opCodes = new Operation[16];
    public int opCodesSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;
}
