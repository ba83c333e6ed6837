// Stand-in for Minecraft's PacketCodecs (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_9135 {
	class_9139<class_2540, Boolean> field_48547 = new class_9139<>() {
		@Override
		public Boolean decode(class_2540 buf) {
			return buf.readBoolean();
		}

		@Override
		public void encode(class_2540 buf, Boolean value) {
			buf.writeBoolean(value);
		}
	};
}
