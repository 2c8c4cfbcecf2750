/*
 * Draws the spin wheel block entity in the world. The model has a fixed "wheel" part holding a
 * "main_wheel" disc, built by createBodyLayer and looked up under LAYER in the constructor. Each
 * frame turns the pose to match the block's facing, sets the disc's rotation from the block
 * entity, and draws up to 16 reward items on the rim, turned by the same angle so they move with
 * the disc. It then draws the model and, when the block entity asks for it, the reward name above
 * the wheel in a colour that shifts over time.
 */
package net.garnotia.spinwheel.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;

import net.garnotia.spinwheel.block.SpinWheelBlock;
import net.garnotia.spinwheel.blockentity.SpinWheelBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class SpinWheelRenderer implements BlockEntityRenderer<SpinWheelBlockEntity> {
    /**
     * Key that links the mesh from createBodyLayer to the lookup in the constructor.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
        new ResourceLocation("spinwheel", "spin_wheel"),
        "main");
    private static final ResourceLocation TEXTURE = new ResourceLocation("spinwheel", "textures/block/wheel.png");

    private final ModelPart wheel;
    private final ModelPart mainWheel;

    public SpinWheelRenderer(BlockEntityRendererProvider.Context context) {
        // These part names must match the ones created in createBodyLayer, with main_wheel nested
        // under wheel.
        ModelPart root = context.m_173582_(LAYER);
        this.wheel = root.m_171324_("wheel");
        this.mainWheel = this.wheel.m_171324_("main_wheel");
    }

    @Override
    public void m_6922_(
        SpinWheelBlockEntity blockEntity,
        float partialTick,
        PoseStack poseStack,
        MultiBufferSource buffer,
        int packedLight,
        int packedOverlay) {
        // Without a level the packed light passed in is used; otherwise light is read from the
        // level at a position next to the block rather than at the block itself.
        int light = blockEntity.m_58904_() == null
            ? packedLight
            : LevelRenderer.m_109541_(blockEntity.m_58904_(), blockEntity.m_58899_().m_7494_());
        Direction facing = blockEntity.m_58900_().m_61143_(SpinWheelBlock.FACING);
        // East and west facings subtract 90 degrees from the facing's angle, while north and south
        // add 90.
        float degreeOffset = facing == Direction.WEST || facing == Direction.EAST ? -90.0F : 90.0F;
        float rotation = blockEntity.getRotation(partialTick);

        poseStack.m_85836_();
        poseStack.m_85837_(0.5D, -0.5D, 0.5D);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(degreeOffset + facing.m_122435_()));
        // The part rotation takes radians, while the same degree value is reused below for the
        // items, so the items and the disc stay in step.
        this.mainWheel.f_104203_ = (float) Math.toRadians(rotation);

        // The items are drawn in the same pushed pose as the model, so they share the facing turn
        // and the translation.
        renderRewards(blockEntity.getVisibleRewards(), rotation, poseStack, buffer, light, packedOverlay, blockEntity);
        this.wheel.m_104301_(poseStack, buffer.m_6299_(RenderType.m_110458_(TEXTURE)), light, packedOverlay);
        if (blockEntity.isShowingRewardName()) {
            renderRewardName(blockEntity, poseStack, buffer, light);
        }
        // Matches the push above so none of these transforms leak into other renderers.
        poseStack.m_85849_();
    }

    private void renderRewardName(
        SpinWheelBlockEntity blockEntity,
        PoseStack poseStack,
        MultiBufferSource buffer,
        int light) {
        Component name = Component.m_237113_(blockEntity.getRewardDisplayName());
        Font font = Minecraft.m_91087_().f_91062_;
        // With no level the time is 0, so the hue stays fixed at 0.
        long time = blockEntity.m_58904_() == null ? 0L : blockEntity.m_58904_().m_46467_();
        // The hue completes one cycle every 80 ticks; for example time 100 gives 20/80 = 0.25.
        int color = Mth.m_14169_((time % 80L) / 80.0F, 0.85F, 1.0F);

        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(270.0F));
        // The negative Y scale turns the text upright, and the 0.035 scale shrinks font pixels to
        // world size.
        poseStack.m_85841_(0.035F, -0.035F, 0.035F);
        font.m_272077_(
            name,
            -font.m_92852_(name) / 2.0F,
            -104.0F,
            color,
            true,
            poseStack.m_85850_().m_252922_(),
            buffer,
            Font.DisplayMode.POLYGON_OFFSET,
            0,
            light
        );
        poseStack.m_85849_();
    }

    private void renderRewards(
        List<ItemStack> rewards,
        float rotation,
        PoseStack poseStack,
        MultiBufferSource buffer,
        int light,
        int overlay,
        SpinWheelBlockEntity blockEntity) {
        // Capped at 16 slots, the same number as the rim segments in the model; an empty list
        // draws nothing.
        int count = Math.min(rewards.size(), 16);
        if (count == 0) {
            return;
        }

        for (int index = 0; index < count; index++) {
            poseStack.m_85836_();
            poseStack.m_85837_(0.0D, 1.0D, 0.0D);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(rotation));
            // Each item gets an equal share of the circle; with 4 rewards the slot angles are 360,
            // 270, 180 and 90 degrees.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(360.0F - index * (360.0F / count)));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            // Moves out along the rotated axis to the rim and shrinks the item to 0.3 of its size.
            poseStack.m_85837_(0.0D, 1.1D, -0.1D);
            poseStack.m_85841_(0.3F, 0.3F, 0.3F);
            Minecraft.m_91087_().m_91291_().m_269128_(
                rewards.get(index),
                ItemDisplayContext.NONE,
                light,
                overlay,
                poseStack,
                buffer,
                blockEntity.m_58904_(),
                index
            );
            poseStack.m_85849_();
        }
    }

    /**
     * Builds the mesh: wheel sits at y 16, main_wheel (the part that turns) sits under it, frame
     * sits under main_wheel, and eye sits directly under wheel, so eye does not turn with the
     * disc. The texture is 128 by 128.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.m_171576_();
        PartDefinition wheel = root.m_171599_(
            "wheel",
            CubeListBuilder.m_171558_(),
            PartPose.m_171419_(0.0F, 16.0F, 0.0F)
        );
        // The disc box is 6 by 48 by 48 units, which is three blocks across at 16 units per block.
        PartDefinition mainWheel = wheel.m_171599_(
            "main_wheel",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171480_()
                .m_171481_(-0.5F, -23.5F, -24.0F, 6.0F, 48.0F, 48.0F)
                .m_171555_(false),
            PartPose.m_171419_(-0.5F, -0.5F, 0.0F)
        );
        // Four rim bars at the top, bottom, front and back; each is 9.7467 wide, close to the side
        // of a 16-sided polygon of radius 24.5 (2 × 24.5 × tan 11.25°).
        PartDefinition frame = mainWheel.m_171599_(
            "frame",
            CubeListBuilder.m_171558_()
                .m_171514_(74, 0)
                .m_171480_()
                .m_171481_(-1.5F, -4.8734F, -24.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false)
                .m_171514_(78, 0)
                .m_171480_()
                .m_171481_(-1.5F, -4.8734F, 22.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false)
                .m_171514_(66, 0)
                .m_171480_()
                .m_171481_(-1.5F, -24.5F, -4.8734F, 8.0F, 2.0F, 9.7467F)
                .m_171555_(false)
                .m_171514_(69, 0)
                .m_171480_()
                .m_171481_(-1.5F, 22.5F, -4.8734F, 8.0F, 2.0F, 9.7467F)
                .m_171555_(false),
            PartPose.m_171419_(0.0F, 0.5F, 0.0F)
        );
        // The r1 and r2 children rotate copies of the four bars by +0.3927 and -0.3927 rad
        // (±22.5°); r3 and r4 turn two bars each by ±45°, giving 4+4+4+2+2 = 16 rim segments.
        frame.m_171599_(
            "hexadecagon_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(67, 0)
                .m_171480_()
                .m_171481_(-2.0F, 22.5F, -4.8734F, 8.0F, 2.0F, 9.7467F)
                .m_171555_(false)
                .m_171514_(70, 0)
                .m_171480_()
                .m_171481_(-2.0F, -24.5F, -4.8734F, 8.0F, 2.0F, 9.7467F)
                .m_171555_(false)
                .m_171514_(78, 0)
                .m_171480_()
                .m_171481_(-2.0F, -4.8734F, 22.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false)
                .m_171514_(66, 0)
                .m_171480_()
                .m_171481_(-2.0F, -4.8734F, -24.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false),
            PartPose.m_171423_(0.5F, 0.0F, 0.0F, 0.3927F, 0.0F, 0.0F)
        );
        frame.m_171599_(
            "hexadecagon_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(69, 0)
                .m_171480_()
                .m_171481_(-2.0F, 22.5F, -4.8734F, 8.0F, 2.0F, 9.7467F)
                .m_171555_(false)
                .m_171514_(68, 0)
                .m_171480_()
                .m_171481_(-2.0F, -24.5F, -4.8734F, 8.0F, 2.0F, 9.7467F)
                .m_171555_(false)
                .m_171514_(75, 0)
                .m_171480_()
                .m_171481_(-2.0F, -4.8734F, 22.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false)
                .m_171514_(73, 0)
                .m_171480_()
                .m_171481_(-2.0F, -4.8734F, -24.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false),
            PartPose.m_171423_(0.5F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F)
        );
        // Only the front and back bars are needed at 45°, because the top and bottom bars turned
        // by +45° would land on the same diagonals as these bars turned by -45°.
        frame.m_171599_(
            "hexadecagon_r3",
            CubeListBuilder.m_171558_()
                .m_171514_(76, 0)
                .m_171480_()
                .m_171481_(-2.0F, -4.8734F, 22.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false)
                .m_171514_(68, 0)
                .m_171480_()
                .m_171481_(-2.0F, -4.8734F, -24.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false),
            PartPose.m_171423_(0.5F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F)
        );
        frame.m_171599_(
            "hexadecagon_r4",
            CubeListBuilder.m_171558_()
                .m_171514_(78, 0)
                .m_171480_()
                .m_171481_(-2.0F, -4.8734F, 22.5F, 8.0F, 9.7467F, 2.0F)
                .m_171555_(false)
                .m_171514_(71, 0)
                .m_171480_()
                .m_171481_(-2.0F, -4.8734F, -24.5F, 8.0F, 10.0F, 2.0F)
                .m_171555_(false),
            PartPose.m_171423_(0.5F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F)
        );
        // Attached to wheel rather than main_wheel, so it stays still while the disc turns.
        PartDefinition eye = wheel.m_171599_(
            "eye",
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171480_()
                .m_171481_(-5.5F, -4.5F, -4.5F, 11.0F, 8.0F, 8.0F)
                .m_171555_(false)
                .m_171514_(98, 14)
                .m_171480_()
                .m_171481_(-4.5F, 3.0F, -2.0F, 2.0F, 10.0F, 3.0F)
                .m_171555_(false),
            PartPose.m_171419_(2.5F, 0.5F, 0.5F)
        );
        // cube_r1 and cube_r2 are the same box, tilted by -0.48 and +0.48 rad at z 2 and z -3,
        // mirror images of each other.
        eye.m_171599_(
            "cube_r1",
            CubeListBuilder.m_171558_()
                .m_171514_(73, 3)
                .m_171480_()
                .m_171481_(8.5F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                .m_171555_(false),
            PartPose.m_171423_(-13.0F, 9.0F, 2.0F, -0.48F, 0.0F, 0.0F)
        );
        eye.m_171599_(
            "cube_r2",
            CubeListBuilder.m_171558_()
                .m_171514_(73, 3)
                .m_171480_()
                .m_171481_(8.5F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                .m_171555_(false),
            PartPose.m_171423_(-13.0F, 9.0F, -3.0F, 0.48F, 0.0F, 0.0F)
        );
        return LayerDefinition.m_171565_(meshDefinition, 128, 128);
    }

    @Override
    public boolean m_5932_(SpinWheelBlockEntity blockEntity) {
        // Returns true for every block entity, whatever its position.
        return true;
    }

    @Override
    public boolean m_142756_(SpinWheelBlockEntity blockEntity, Vec3 cameraPosition) {
        // Ignores the camera position and always answers true.
        return true;
    }

    @Override
    public int m_142163_() {
        // A fixed distance of 128, the same for every block entity.
        return 128;
    }
}
