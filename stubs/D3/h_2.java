// Stand-in for androidx.compose.ui.graphics.Shape under its R8 name D3.h_2 (nothing is drawn; shapes are only passed on).
package D3;

public interface h_2 {
}
