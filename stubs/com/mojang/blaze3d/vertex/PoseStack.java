// Stand-in for Mojang's PoseStack (the game can't be had here): one pose matrix over JOML.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Pose pose = new Pose();

    /** translate */
    public void m_252880_(float x, float y, float z) {
        pose.matrix.translate(x, y, z);
    }

    /** mulPose */
    public void m_252781_(Quaternionf rotation) {
        pose.matrix.rotate(rotation);
    }

    /** last */
    public Pose m_85850_() {
        return pose;
    }

    public static final class Pose {
        private final Matrix4f matrix = new Matrix4f();

        /** pose */
        public Matrix4f m_252922_() {
            return matrix;
        }
    }
}
