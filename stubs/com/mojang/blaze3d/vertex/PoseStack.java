// Stand-in for Minecraft 1.18.2 / Forge: the pose stack (translation only), not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();
	private double[] pose = new double[3];

	public void pushPose() {
		poses.push(pose.clone());
	}

	public void popPose() {
		pose = poses.pop();
	}

	public void translate(double x, double y, double z) {
		pose[0] += x;
		pose[1] += y;
		pose[2] += z;
	}

	// Host: a point moved by the current pose.
	public int[] apply(double x, double y) {
		return new int[]{(int) Math.floor(x + pose[0]), (int) Math.floor(y + pose[1])};
	}
}
