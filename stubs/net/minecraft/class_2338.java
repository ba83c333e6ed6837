// Stand-in for Minecraft's BlockPos (not the real game): only what zalririx calls.
package net.minecraft;

public class class_2338 {
	/** Writes and reads a position as three ints. */
	public static final class_9139<class_2540, class_2338> field_48404 = new class_9139<>() {
		@Override
		public class_2338 decode(class_2540 buf) {
			int x = buf.readInt();
			int y = buf.readInt();
			int z = buf.readInt();
			return new class_2338(x, y, z);
		}

		@Override
		public void encode(class_2540 buf, class_2338 pos) {
			buf.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
		}
	};

	protected int x;
	protected int y;
	protected int z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static class_2338 method_49638(class_2374 pos) {
		return method_49637(pos.method_10216(), pos.method_10214(), pos.method_10215());
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new class_2338(x + dx, y + dy, z + dz);
	}

	public class_2338 method_10084() {
		return method_10086(1);
	}

	public class_2338 method_10086(int n) {
		return method_10069(0, n, 0);
	}

	public class_2338 method_10074() {
		return method_10087(1);
	}

	public class_2338 method_10087(int n) {
		return method_10069(0, -n, 0);
	}

	public class_2338 method_10093(class_2350 dir) {
		return method_10079(dir, 1);
	}

	public class_2338 method_10079(class_2350 dir, int n) {
		return method_10069(dir.method_10148() * n, dir.method_10164() * n, dir.method_10165() * n);
	}

	public class_2338 method_10062() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	/**
	 * Prints "x y z"; the real one prints BlockPos{x=.., y=.., z=..}.
	 */
	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}

	public static class class_2339 extends class_2338 {
		public class_2339() {
			super(0, 0, 0);
		}

		public class_2339 method_10103(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		@Override
		public class_2338 method_10069(int dx, int dy, int dz) {
			return new class_2338(x + dx, y + dy, z + dz);
		}

		@Override
		public class_2338 method_10062() {
			return new class_2338(x, y, z);
		}
	}
}
