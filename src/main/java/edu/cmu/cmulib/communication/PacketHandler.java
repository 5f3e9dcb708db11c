/*
 * Routes each incoming object to the queue registered for its exact runtime class, so register
 * must run before handlePacket; main shows a String and a Double landing in separate queues.
 */
package edu.cmu.cmulib.communication;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class PacketHandler {
    HashMap<Class<?>, Queue> map = new HashMap();

    public void register(Class<?> cls, Queue queue) {
        // Registering a class again replaces its earlier queue.
        this.map.put(cls, queue);
    }

    @SuppressWarnings("unchecked")
    public void handlePacket(Object packet) {
        // Objects whose class was never registered, including subclasses of a registered type, are
        // silently dropped.
        if (map.containsKey(packet.getClass())) {
            Queue queue = map.get(packet.getClass());
            queue.add(packet);
        }
    }

    public static void main(String[] args) {

        LinkedList msgq = new LinkedList<>();
        LinkedList douq = new LinkedList<>();

        PacketHandler ph = new PacketHandler();
        ph.register(String.class, msgq);
        ph.register(Double.class, douq);
        ph.handlePacket("abcde");
        ph.handlePacket(1.25);
        System.out.println(msgq.get(0));
        System.out.println(douq.get(0));
    }
}
