/*
 * Tests that PacketHandler queues each object under its exact runtime class, that its main prints
 * a string then a double, and that a CommonPacket keeps its id and payload through Java
 * serialization.
 */
package edu.cmu.cmulib.communication;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.Test;

public class PacketHandlerTest {
    @Test
    public void mainPrintsRoutedStringAndDouble() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Stdout goes into a buffer so that main's printed lines can be compared.
        System.setOut(new PrintStream(buf));
        try {
            PacketHandler.main(new String[0]);
        } finally {
            // Restored in finally, so later tests still print even if main throws.
            System.setOut(out);
        }
        assertEquals(String.format("abcde%n1.25%n"), buf.toString());
    }

    @Test
    public void routesByExactClassInOrderAndDropsUnregistered() {
        LinkedList<Object> strings = new LinkedList<>(), numbers = new LinkedList<>();
        PacketHandler ph = new PacketHandler();
        ph.register(String.class, strings);
        ph.register(Number.class, numbers);
        ph.handlePacket("a");
        // An Integer matches no registration, because Number is not its exact class, so it is
        // dropped.
        ph.handlePacket(1);
        ph.handlePacket("b");
        assertEquals(List.of("a", "b"), strings);
        assertTrue(numbers.isEmpty());
    }

    @Test
    public void packetSurvivesSerializationAndIsRouted() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new CommonPacket(3, "payload"));
        CommonPacket p = (CommonPacket) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(3, p.getSlaveId());
        assertEquals("payload", p.getObject());
        Queue<Object> packets = new LinkedList<>();
        PacketHandler ph = new PacketHandler();
        ph.register(CommonPacket.class, packets);
        ph.handlePacket(p);
        // assertSame shows the handler queues the very instance it was given.
        assertSame(p, packets.peek());
    }
}
