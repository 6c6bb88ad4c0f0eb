// Stand-in for a camera2-pipe listener role (R8 name t.m_2; CameraX, not served by any registry here).
package t;

public interface m_2 {
}
