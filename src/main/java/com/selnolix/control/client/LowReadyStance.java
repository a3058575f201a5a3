package com.selnolix.control.client;

import com.selnolix.control.SelnoLix;
import com.selnolix.control.config.ModClothConfig;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.util.Mth;

/**
 * 低位预备姿态效果
 * 
 * 通过反射修改根骨骼的偏移量与附加旋转
 */
public class LowReadyStance {
    
    /**
     * Starts at -1 so the first call with any progress above the threshold is logged.
     */
    private static float lastLoggedProgress = -1f;
    
    /**
     * 应用低位预备效果到根骨骼
     * 使用反射访问骨骼字段
     * 
     * @param rootNode 根骨骼节点
     * @param progress 动画进度（0~1）
     * @param partialTicks 渲染插值
     */
    public static void apply(Object rootNode, float progress, float partialTicks) {
        if (rootNode == null) return;
        
        // 平滑进度：使用 smoothstep 函数 (3x^2 - 2x^3)
        float t = Mth.m_14036_(progress, 0.0F, 1.0F);
        // Returning here writes nothing, so offsets and rotation from an earlier call are left as
        // they were.
        if (t <= 0.001F) return; // 进度太小，不应用效果
        
        // Example: t = 0.25 gives 0.15625 and t = 0.5 gives 0.5. The curve starts and ends with
        // zero slope.
        float smoothProgress = t * t * (3.0F - 2.0F * t);
        
        ModClothConfig cfg = ModClothConfig.get();
        float lowerDown = cfg.lowReadyLower;
        float pullBack = cfg.lowReadyPullBack;
        float pitchDeg = cfg.lowReadyTilt;
        float rollDeg = cfg.lowReadyRoll;
        
        // 调试日志：进度变化超过0.01时记录一次
        if (Math.abs(t - lastLoggedProgress) > 0.01F) {
            lastLoggedProgress = t;
            SelnoLix.LOGGER.info("[LowReady] progress={}, lower={}, pullBack={}, tilt={}, roll={}",
                    t, lowerDown, pullBack, pitchDeg, rollDeg);
        }
        
        // 应用平移效果（写入偏移量字段）
        // Config values are divided by 16, so lowerDown 4 at full progress writes offsetY -0.25.
        // Each write replaces the field rather than adding to it.
        setOffset(rootNode, "offsetY", -lowerDown * smoothProgress / 16.0F);
        setOffset(rootNode, "offsetZ", pullBack * smoothProgress / 16.0F);
        
        // 应用旋转效果到additionalQuaternion
        // Pitch is multiplied in before roll. Swapping the two calls changes the composed
        // rotation.
        applyRotation(rootNode, Axis.f_252529_.m_252977_(pitchDeg * smoothProgress));
        applyRotation(rootNode, Axis.f_252403_.m_252977_(rollDeg * smoothProgress));
    }
    
    /**
     * 使用反射设置对象字段值(float)
     * 
     * @param rootNode 目标对象
     * @param fieldName 字段名
     * @param value 要设置的值
     */
    private static void setOffset(Object rootNode, String fieldName, float value) {
        try {
            // getField only finds public fields. If the node lacks one, the exception is swallowed
            // and nothing changes.
            Field field = rootNode.getClass().getField(fieldName);
            field.setFloat(rootNode, value);
        } catch (Exception e) {
            // 静默失败，避免日志刷屏
        }
    }
    
    /**
     * 使用反射应用旋转到additionalQuaternion
     * 
     * @param rootNode 目标对象
     * @param quaternion 要应用的四元数
     */
    private static void applyRotation(Object rootNode, Object quaternion) {
        try {
            Field field = rootNode.getClass().getField("additionalQuaternion");
            Object currentQuat = field.get(rootNode);
            if (currentQuat != null) {
                // 使用反射调用四元数的 mul 方法
                Method mulMethod = currentQuat.getClass().getMethod("mul", org.joml.Quaternionfc.class);
                mulMethod.invoke(currentQuat, quaternion);
                // 重新设置回字段
                field.set(rootNode, currentQuat);
            }
        } catch (Exception e) {
            // 静默失败，避免日志刷屏
        }
    }

    /**
     * 在PoseStack上应用低位预备效果
     */
    public static void applyToPoseStack(PoseStack poseStack, float progress) {
        if (poseStack == null) return;
        // Unlike apply, progress is not clamped here, so callers pass a value in 0..1 to keep the
        // smoothstep in range.
        if (progress <= 0.001F) return;

        float smoothProgress = progress * progress * (3.0F - 2.0F * progress);
        ModClothConfig cfg = ModClothConfig.get();
        float lowerDown = cfg.lowReadyLower;
        float pullBack = cfg.lowReadyPullBack;
        float pitchDeg = cfg.lowReadyTilt;
        float rollDeg = cfg.lowReadyRoll;

        // 应用平移
        poseStack.m_252880_(0, -lowerDown * smoothProgress / 16.0F, pullBack * smoothProgress / 16.0F);
        
        // 应用旋转
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitchDeg * smoothProgress));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(rollDeg * smoothProgress));
    }
}
