// Stand-in for Tink's RegistryConfig proto (Tink's shaded protos): CONFIG_NAME_FIELD_NUMBER, the field number of
// config_name.
package keyprotos;

public final class ProtoConstants {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private ProtoConstants() {
    }
}
