/*
 * Drives the low-ready stance through host commands: key 88 toggles it, frames advance its
 * progress, and clicks, aims and ticks test what it blocks. The assertions read
 * LowReadyStateManager's static state, which every test in this JVM shares, so each test is reset
 * after it runs. Two tests call the stance code directly: one checks the transition speed for gun
 * weight and the ergonomics attribute, the other checks the offsets and rotation it writes to a
 * bone and a pose stack.
 */
package com.selnolix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selnolix.control.client.LowReadyStance;
import com.selnolix.control.client.LowReadyStateManager;
import com.tacz.guns.api.entity.IGunOperator;
import consolehost.ConsoleHost;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The low-ready stance through the host's key, mouse, frames and ticks (Mixins are in MixinTest). */
class LowReadyTest extends HostTest {

    @AfterEach
    void standDown() {
        // The stance state is static; without an instant exit, a test that ends in low ready would
        // start the next one already lowered.
        LowReadyStateManager.exitInstant();
    }

    @Test
    void keyTogglesTheStanceWithItsMessagesAndProgressMovesPerFrame() {
        ConsoleHost host = host("gun tacz:rifle 2");
        assertTrue(run(host, "key 88").contains("action bar: Low ready"));
        assertTrue(LowReadyStateManager.isLowReady());
        host.run("frames 1");
        // Each frame sleeps 16 ms, so one frame moves progress above zero but no further than 0.2,
        // and 30 frames complete it.
        assertTrue(LowReadyStateManager.getProgress() > 0.0F && LowReadyStateManager.getProgress() <= 0.2F);
        assertTrue(LowReadyStateManager.isTransitioning());
        host.run("frames 30");
        assertEquals(1.0F, LowReadyStateManager.getProgress());
        assertFalse(LowReadyStateManager.isTransitioning());
        assertTrue(run(host, "key 88", "frames 30").contains("action bar: Weapon up"));
        assertEquals(0.0F, LowReadyStateManager.getProgress());
        assertFalse(LowReadyStateManager.shouldBlockActions());
    }

    @Test
    void noToggleWhileSprintingOrMidTransition() {
        ConsoleHost host = host("sprint on", "key 88");
        // Sprint is on when key 88 is pressed, so the toggle is refused.
        assertFalse(LowReadyStateManager.isLowReady());
        host.run("sprint off");
        host.run("key 88");
        host.run("frames 2");
        // After two frames the stance is still transitioning, so this second press is ignored and
        // the stance stays low.
        host.run("key 88");
        assertTrue(LowReadyStateManager.isLowReady());
    }

    @ParameterizedTest
    @CsvSource({"'', 100, 4.0", "5, 80, 2.624", "20, 10, 1.0", "-1, 100, 4.0", "2, 300, 8.0"})
    void transitionSpeedFollowsGunWeightAndErgonomics(String weight, double ergonomics, float speed) {
        // An empty weight means no gun: the quoted '' cell arrives as an empty string, and the
        // empty command it yields is skipped by the host. No gun and weight -1 both give 4.0;
        // weight 5 with ergonomics 80 gives 2.624, weight 20 with 10 gives 1.0, and weight 2 with
        // 300 gives 8.0.
        ConsoleHost host = host("attribute ergonomics " + ergonomics, weight.isEmpty() ? "" : "gun tacz:rifle " + weight);
        assertEquals(speed, LowReadyStateManager.calculateTransitionSpeed(host.player), 0.001F);
    }

    @Test
    void leftClickIsCancelledAndStartsTheExitOnlyPastHalfway() {
        ConsoleHost host = host("gun tacz:rifle 2", "key 88", "frames 1");
        // After one frame the stance is under halfway, so the click is cancelled and the stance
        // stays low.
        assertTrue(run(host, "click").contains("click: cancelled"));
        assertTrue(LowReadyStateManager.isLowReady());
        host.run("frames 30");
        String printed = run(host, "click");
        // At full progress the click is still cancelled, but it starts the exit.
        assertTrue(printed.contains("click: cancelled") && printed.contains("action bar: Weapon up"));
        assertFalse(LowReadyStateManager.isLowReady());
        host.run("frames 1");
        // One frame into the exit, actions stay blocked; only after it finishes does a click fire.
        assertTrue(LowReadyStateManager.shouldBlockActions());
        assertTrue(run(host, "frames 30", "click").contains("click: fired"));
    }

    @Test
    void aimingIsClearedEachClientTickWhileBlocked() {
        // The aim command holds the aim mapping, so the tick's start keeps the aiming flag set;
        // after key 88, one client tick clears it.
        ConsoleHost host = host("gun tacz:rifle 2", "aim", "tick");
        assertTrue(IGunOperator.fromLivingEntity(host.player).getDataHolder().clientIsAiming);
        host.run("key 88");
        host.run("tick");
        assertFalse(IGunOperator.fromLivingEntity(host.player).getDataHolder().clientIsAiming);
    }

    /** A bedrock bone as the gun model has it: public offsets and an extra rotation. */
    public static class Bone {
        public float offsetY;
        public float offsetZ;
        public Quaternionf additionalQuaternion = new Quaternionf();
    }

    @Test
    void stanceLowersPullsBackAndTiltsABoneAndAPoseStack() {
        Quaternionf expected = new Quaternionf().rotationX((float) Math.toRadians(30)).mul(new Quaternionf().rotationZ((float) Math.toRadians(10)));
        Bone bone = new Bone();
        LowReadyStance.apply(bone, 0.0F, 0.0F);
        // The quaternion starts as identity, so staying equal to a new one shows that apply at
        // zero added no rotation.
        assertEquals(new Quaternionf(), bone.additionalQuaternion);
        // Progress 1.5 gives the same result as the pose stack gets at 1.0 below: lowered by 0.25,
        // pulled back 0.125, and turned 30 degrees about X, then 10 about Z.
        LowReadyStance.apply(bone, 1.5F, 0.0F);
        assertEquals(-0.25F, bone.offsetY);
        assertEquals(0.125F, bone.offsetZ);
        assertTrue(expected.equals(bone.additionalQuaternion, 1.0e-6F));

        PoseStack poseStack = new PoseStack();
        LowReadyStance.applyToPoseStack(poseStack, 1.0F);
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        assertEquals(new Vector3f(0.0F, -0.25F, 0.125F), pose.getTranslation(new Vector3f()));
        assertTrue(expected.equals(pose.getNormalizedRotation(new Quaternionf()), 1.0e-6F));
        // pose is the stack's own matrix, so it sees this call too; applying the stance at 0 does
        // not undo the earlier transform.
        LowReadyStance.applyToPoseStack(poseStack, 0.0F);
        assertNotEquals(new Matrix4f(), pose);
    }
}
