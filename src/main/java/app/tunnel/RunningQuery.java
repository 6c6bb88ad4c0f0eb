/*
 * Native operation named "is_running" whose only state is its id, so two queries with the same id
 * are equal and hash alike.
 */
package app.tunnel;

public final class RunningQuery implements NativeOperation {
    public final int id;

    public RunningQuery(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningQuery)) {
            return false;
        }
        return this.id == ((RunningQuery) obj).id;
    }

    @Override
    public final String getName() {
        return "is_running";
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // Prints "Query(id=" rather than the class name, for example "Query(id=7)".
        return new StringBuilder("Query(id=").append(this.id).append(")").toString();
    }
}
