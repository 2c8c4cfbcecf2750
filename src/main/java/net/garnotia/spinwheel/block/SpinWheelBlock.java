/*
 * Defines the wheel as an invisible block that has a direction. Its collision and outline are one
 * large flat box, turned to match FACING. Each placed block gets a SpinWheelBlockEntity, and this
 * block creates it, sets up its ticker and sends use actions to it. Using the block on the server
 * opens the rewards menu or starts a spin, depending on the player's m_6144_.
 */
package net.garnotia.spinwheel.block;

import javax.annotation.Nullable;

import net.garnotia.spinwheel.blockentity.ModBlockEntities;
import net.garnotia.spinwheel.blockentity.SpinWheelBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class SpinWheelBlock extends BaseEntityBlock {
    /**
     * The constructor, m_5573_ and wheelShape all set or read FACING, so it must be registered in
     * m_7926_.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * On X and Y the box runs from -16 to 32, a span of 48. On Z it runs only from 4 to 12. So a
     * wheel facing north or south is a wide, thin plate. EAST_WEST_SHAPE is the same box with X
     * and Z swapped.
     */
    private static final VoxelShape NORTH_SOUTH_SHAPE = m_49796_(-16, -16, 4, 32, 32, 12);
    private static final VoxelShape EAST_WEST_SHAPE = m_49796_(4, -16, -16, 12, 32, 32);

    public SpinWheelBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(2.0F)
                .m_60955_());
        // A new state faces north until m_5573_ picks the real facing at placement.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // No block model is drawn for this block.
        return RenderShape.INVISIBLE;
    }

    /**
     * Opposite facings share one box. Collision and outline both call this method, so the two
     * shapes always match.
     */
    private static VoxelShape wheelShape(BlockState state) {
        Direction facing = state.m_61143_(FACING);
        return facing == Direction.NORTH || facing == Direction.SOUTH ? NORTH_SOUTH_SHAPE : EAST_WEST_SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return wheelShape(state);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return wheelShape(state);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SpinWheelBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is returned without checking the level. SpinWheelBlockEntity.tick does
        // nothing while f_46443_ is true, so only the server side advances a spin.
        return m_152132_(type, ModBlockEntities.SPIN_WHEEL.get(), SpinWheelBlockEntity::tick);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The facing comes from the placement context, so the wheel is turned by how it was
        // placed.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // All real work needs f_46443_ false, a ServerPlayer and a SpinWheelBlockEntity at pos.
        // The block position goes into the extra data sent when the menu opens. Otherwise
        // startSpin handles its own checks for a spin in progress and for no rewards.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof SpinWheelBlockEntity spinWheel) {
            if (player.m_6144_()) {
                NetworkHooks.openScreen(serverPlayer, spinWheel, buffer -> buffer.m_130064_(pos));
            } else {
                spinWheel.startSpin(serverPlayer);
            }
        }
        // Both sides return a result built from the same f_46443_ flag, including when nothing was
        // done.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
