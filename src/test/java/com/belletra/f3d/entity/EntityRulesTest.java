/*
 * Builds car entities from a ComModel3D and a ComMove and checks component lookup, speed gain
 * capped at maxSpeed, movement along the heading, turning, seeking, braking and reset. The
 * expected numbers follow from acc and maxSpeed taken per second and delta given in milliseconds.
 * For example, acc 1000 over a delta of 1000 adds a speed of 1000.
 */
package com.belletra.f3d.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.system.GameSystem;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.SimpleVector;

import org.junit.Test;

/** Entities with their components, and a system that moves them. */
public class EntityRulesTest {
    /**
     * Tolerance for float comparisons.
     */
    private static final float EPS = 1e-3f;

    /** Moves every given entity forward, as a race system does each frame. */
    static class MoveSystem extends GameSystem {
        final GameEntity[] entities;

        MoveSystem(GameContext ctx, GameEntity... entities) {
            super(ctx);
            this.entities = entities;
        }

        @Override
        public void update(long delta) {
            for (GameEntity e : entities) {
                ComMove move = (ComMove) e.getComponent(Component.ComponentType.MOVE);
                // Speed is gained before moving, so each frame already moves at the speed it just
                // gained.
                move.accelerate(delta);
                move.forward(delta);
            }
        }
    }

    private static GameEntity car(float acc, float maxSpeed) {
        GameEntity car = GameEntity.create("car", new GameContext());
        ComModel3D model = new ComModel3D();
        // A unit cube whose heading starts along +z, which reset later restores.
        model.init(Primitives.getCube(1f));
        car.addComponent(model);
        ComMove move = new ComMove();
        // The third argument is the turn rate in radians per second: the turning test rotates by
        // pi/2 × 0.5 s = pi/4.
        move.init(acc, maxSpeed, (float) (Math.PI / 2));
        car.addComponent(move);
        return car;
    }

    private static ComModel3D model(GameEntity e) {
        return (ComModel3D) e.getComponent(Component.ComponentType.MODEL3D);
    }

    private static ComMove move(GameEntity e) {
        return (ComMove) e.getComponent(Component.ComponentType.MOVE);
    }

    @Test
    public void componentsFindTheirSiblingsByType() {
        GameEntity car = car(600, 2400);
        ComModel3D model = model(car);
        assertSame(move(car), model.getComponent(Component.ComponentType.MOVE));
        // A type the entity lacks returns null, and a component that belongs to no entity returns
        // null for every type.
        assertNull(model.getComponent(Component.ComponentType.SCORE));
        ComModel3D other = new ComModel3D();
        assertNull(other.getComponent(Component.ComponentType.MOVE));
        car.addComponent(other);
        // After a second MODEL3D is added, lookups return the most recently added one.
        assertSame(other, move(car).getComponent(Component.ComponentType.MODEL3D));
    }

    @Test
    public void aSystemAcceleratesUpToMaxSpeedAndMovesAlongTheHeading() {
        GameEntity car = car(1000, 1500);
        MoveSystem system = new MoveSystem(new GameContext(), car);
        assertTrue(system.isEnable());
        system.update(1000);
        // Frame one: speed 0 + 1000 × 1 s = 1000, and z moves 1000 × 1 s = 1000.
        assertEquals(1000f, move(car).currentSpeed, EPS);
        assertEquals(1000f, model(car).position().z, EPS);
        system.update(1000);
        // Frame two: 1000 + 1000 = 2000 is capped at 1500, and z reaches 1000 + 1500 = 2500 while
        // x stays 0 because the heading is +z.
        assertEquals(1500f, move(car).currentSpeed, EPS);
        assertEquals(2500f, model(car).position().z, EPS);
        assertEquals(0f, model(car).position().x, EPS);
    }

    @Test
    public void turningChangesTheHeadingByTheRotationRate() {
        GameEntity car = car(0, 100);
        // acc is 0, so forward alone moves the car at the fixed speed of 100 while only the
        // heading changes.
        move(car).setSpeed(100);
        move(car).turnState = ComMove.TURN_RIGHT;
        move(car).forward(500);
        SimpleVector heading = model(car).heading();
        assertEquals(Math.PI / 4, new SimpleVector(0, 0, 1).calcAngle(heading), 1e-2);
        move(car).turnState = ComMove.TURN_LEFT;
        move(car).forward(500);
        assertEquals(0, new SimpleVector(0, 0, 1).calcAngle(model(car).heading()), 1e-2);
    }

    @Test
    public void seekTurnsTowardTheTargetAndMovesByTheGainedSpeed() {
        GameEntity missile = car(600, 2400);
        move(missile).setSpeed(100);
        move(missile).seek(new SimpleVector(300, 0, 400), 500);
        // Speed 100 + 600 × 0.5 s = 400; the move of 400 × 0.5 s = 200 along (300, 0, 400)
        // normalised to (0.6, 0, 0.8) gives x 120 and z 160.
        assertEquals(400f, move(missile).currentSpeed, EPS);
        SimpleVector pos = model(missile).position();
        assertEquals(120f, pos.x, EPS);
        assertEquals(160f, pos.z, EPS);
        // In a single call, seek points the heading straight at the target.
        assertEquals(0, new SimpleVector(3, 0, 4).calcAngle(model(missile).heading()), 1e-2);
    }

    @Test
    public void brakingStopsMovementAndResetRestoresTheCar() {
        GameEntity car = car(600, 2400);
        ComMove move = move(car);
        move.setSpeed(100);
        move.maxSpeed = 50;
        // Braking at -100 per second from a speed of 100 reaches 0 after exactly one second, after
        // which canMove turns false.
        move.acc = -move.currentSpeed;
        assertTrue(move.canMove());
        move.accelerate(1000);
        assertEquals(0f, move.currentSpeed, EPS);
        assertEquals(false, move.canMove());
        move.forwardByStep(new SimpleVector(5, 0, 0));
        model(car).getObject3d().rotateY(1f);
        move.reset();
        model(car).reset();
        // After the car has been moved, rotated and given a lower maxSpeed, both resets restore
        // the maxSpeed from init, the origin position and the +z heading.
        assertEquals(2400f, move.maxSpeed, EPS);
        assertEquals(0f, model(car).position().x, EPS);
        assertEquals(1f, model(car).heading().z, EPS);
    }
}
