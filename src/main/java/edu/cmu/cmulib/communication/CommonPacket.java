/*
 * Wraps an arbitrary payload with the sending slave's id and an optional type tag, so it can
 * travel through Java serialization.
 */
package edu.cmu.cmulib.communication;

import java.io.Serializable;

/**
 * A serializable packet carrying an object, tagged with the sending slave's id.
 */
public class CommonPacket implements Serializable {
    /**
     * Sender and receiver must share this value, or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4L;

    int slaveId;
    String classType;
    /**
     * Must itself be serializable, or writing the packet fails.
     */
    Object object;

    public CommonPacket(int slaveId, String type, Object object) {
        this.slaveId = slaveId;
        this.classType = type;
        this.object = object;
    }

    /**
     * Leaves classType null.
     */
    public CommonPacket(int slaveId, Object object) {
        this.slaveId = slaveId;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public int getSlaveId() {
        return slaveId;
    }

    public void setSlaveId(int slaveId) {
        this.slaveId = slaveId;
    }
}
