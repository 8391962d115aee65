// Stand-in for Minecraft 1.21.1 AbstractBlock (intermediary class_4970) and its Settings (class_2251).
package net.minecraft;

public abstract class class_4970 {
    protected final boolean opaque;

    protected class_4970(class_2251 settings) {
        this.opaque = settings.opaque;
    }

    public static class class_2251 {
        private boolean opaque = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }
    }
}
