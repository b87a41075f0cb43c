package unnamed;

/**
 * Pairs a byte array with a size count that is stored separately.
 */
public class DataBlob {
    private static final String __OBFID = "CL_00001305";
    /**
     * Holds the buffer's data.
     */
    public byte[] data;

    /**
     * Size of this buffer.
     */
    public int size;
}
