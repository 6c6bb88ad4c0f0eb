// Stand-in for an appcompat listener interface (appcompat, not served by any registry here) under the R8 name l.m_2;
// its implementer (app.bridge.CoreBridge) is called through no member of it.
package l;

public interface m_2 {
}
