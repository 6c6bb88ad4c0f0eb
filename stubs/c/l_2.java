// Stand-in for androidx.activity.ComponentActivity under its R8 name c.l_2.
package c;

public class l_2 extends androidx.activity.ComponentActivity {
}
