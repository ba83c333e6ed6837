// Stand-in for Minecraft's Random (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_5819 {
	int method_43048(int bound);

	float method_43057();

	double method_43058();

	boolean method_43056();

	double method_43059();

	static class_5819 method_43047() {
		return new HostRandom(new java.util.Random());
	}

	static class_5819 method_43049(long seed) {
		return new HostRandom(new java.util.Random(seed));
	}

	/** Plain random backed by java.util.Random (seedable). */
	final class HostRandom implements class_5819 {
		private final java.util.Random random;

		public HostRandom(java.util.Random random) {
			this.random = random;
		}

		@Override
		public int method_43048(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public float method_43057() {
			return random.nextFloat();
		}

		@Override
		public double method_43058() {
			return random.nextDouble();
		}

		@Override
		public boolean method_43056() {
			return random.nextBoolean();
		}

		@Override
		public double method_43059() {
			return random.nextGaussian();
		}
	}
}
