// Stand-in (inert): lambdas.UpdateBlock is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package lambdas;

public class UpdateBlock {
    public UpdateBlock() {
    }
}
