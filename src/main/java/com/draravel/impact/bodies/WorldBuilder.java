/*
 * Builds frames of physics blocks around a fixed center and keeps each finished frame as one
 * BallGroup. The constructor loads the block and glow artwork into two texture atlases. Each build
 * method creates a static center body with its center sprite and an InteractiveSprite piece, then
 * lays out blocks through addBlock. addBlock picks a box, triangle or cut-corner outline from a
 * shape code and the shared triangleIndex or polygonIndex. Blocks collect in three parallel lists
 * until flushPending is set before the last block; that block's call turns them and the current
 * centerSprite into a BallGroup in pendingBlocks, which removeBlock and dispose later take out
 * again.
 */
package com.draravel.impact.bodies;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.main.BaseFrame;
import com.draravel.impact.main.GameScene;

import java.util.LinkedList;
import java.util.Vector;

import org.andengine.c.c_2;
import org.andengine.d.a.a.a_2;

/**
 * triangleIndex, polygonIndex, flushPending, centerSprite and the accumulator lists are shared by
 * every build call, so builds must run one at a time and each must end with a flushed block.
 */
public class WorldBuilder {
	
	/**
	 * Both fixtures are read once from GameScene when this class is initialised; every block uses
	 * terrainFixture and every center body uses staticFixture.
	 */
	private static final FixtureDef terrainFixture = GameScene.meteoroidFixture;
	private static final FixtureDef staticFixture = GameScene.solidFixture;
			
	static final org.andengine.f.d.a defaultColor = org.andengine.f.d.a.a;
	/**
	 * This is a copy taken at class initialisation, so later changes to GameScene.glowScale are
	 * not seen here; it is passed to g on every glow sprite and center piece.
	 */
	private static float glowScale = GameScene.glowScale;
	
	private org.andengine.opengl.c.a.a.c worldAtlas, glowAtlas;	
	/**
	 * Index layout shared by both arrays: 0 is the square, 1 to 8 are the triangles, 9 to 16 are
	 * the polygons (polygon n at 8+n), and 17 is the center, which only worldTextures fills.
	 */
	private org.andengine.opengl.c.c.b[] worldTextures;
	private org.andengine.opengl.c.c.b[] glowTextures;	
	/**
	 * Each build method replaces this before adding its blocks; addBlock hands whichever one is
	 * current to the BallGroup it creates.
	 */
	private org.andengine.c.f.c centerSprite;
	
	/**
	 * These select the vertex layout in createTriangleBody and createQuadBody. addBlock reads them
	 * instead of taking a parameter, so callers set them just before each triangle or polygon
	 * block, and the last value persists until changed.
	 */
	private int triangleIndex = 1;
	private int polygonIndex = 1;
	
	/**
	 * Element n of each of these three lists belongs to the same block. addBlock appends to all
	 * three together, and they are emptied together once grouped.
	 */
	private Vector fixtureSprites = new Vector<>();
	private Vector glowSprites = new Vector<>();
	private Vector bodies = new Vector<>();
	// Set before the last block of a frame so that the collected blocks are grouped
	private boolean flushPending = false;	
	public org.andengine.f.d.a frameColor = new org.andengine.f.d.a(0f,1f,1f);
	public org.andengine.f.d.a glowColor = new org.andengine.f.d.a(0f,1f,1f);
	public org.andengine.f.d.a spriteColor = new org.andengine.f.d.a(1f,1f,1f);
	/**
	 * This is used for every block body; center bodies ignore it and are always created as
	 * StaticBody.
	 */
	public BodyType bodyType = BodyType.DynamicBody;
	/**
	 * This holds one BallGroup per finished frame, in build order.
	 */
	public Vector pendingBlocks = new Vector<>();
	/** The levels name the same list ballGroups and groups. */
	public Vector ballGroups = pendingBlocks, groups = pendingBlocks;
	
	private BaseFrame frame;
	org.andengine.c.d.e scene;
	GameScene game;
	private org.andengine.d.a.a.d physicsWorld;
	private org.andengine.opengl.d.e vertexBufferManager;
	
	/**
	 * Textures are loaded here during construction, so the build methods can index worldTextures
	 * and glowTextures straight away.
	 */
	public WorldBuilder (BaseFrame frame, org.andengine.c.d.e scene, GameScene game, org.andengine.d.a.a.d physicsWorld, org.andengine.opengl.d.e vertexBufferManager){
		this.frame = frame;
		this.scene = scene;
		this.game = game;
		this.physicsWorld = physicsWorld;
		this.vertexBufferManager = vertexBufferManager;
		initTextures();
	}
	
	/**
	 * The offset is added to the center offsets to place the center in the middle of the block
	 * grid. With blockSize 30 and gap 4, this gives (60 + 2, 60 + 2) = (62, 62); the wide and
	 * large variants give 68 and 74 for the same input.
	 */
	public static Vector2 computeOffset(float blockSize, float gap){
		return new Vector2(blockSize*2 + gap*0.5f, blockSize*2 + gap*0.5f);
	}
	
	public static Vector2 computeWideOffset(float blockSize, float gap){
		return new Vector2(blockSize*2 + gap*2f, blockSize*2 + gap*2f);
	}
	
	public static Vector2 computeLargeOffset(float blockSize, float gap){
		return new Vector2(blockSize*2 + gap*3.5f, blockSize*2 + gap*3.5f);
	}
	
	/**
	 * Vertices are three corners of a box centered on the body, so the outline is a right triangle
	 * filling half of the sprite's rectangle.
	 */
	private static Body createTriangleBody(final int triangleIndex, final org.andengine.d.a.a.d pPhysicsWorld, final org.andengine.c.e.a pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		Vector2 pointA = new Vector2();
		Vector2 pointB = new Vector2();
		Vector2 pointC = new Vector2();
		// The sprite size is halved and divided by 32, giving half extents in physics units. A 60
		// by 30 sprite gives width 0.9375 and height 0.46875.
		final float width = pShape.b_() * 0.5f / 32.0f;
		final float height = pShape.o() * 0.5f / 32.0f;
		final float widthInv = -width;
		final float heightInv = -height;
		// Each case keeps three of the four corners (plus or minus width, plus or minus height).
		// Any other index leaves all three points at the origin.
		switch (triangleIndex){
		case 1:
			pointA.set(width,heightInv);	
			pointB.set(width,height);
			pointC.set(widthInv,height);
			break;
		case 2:
			pointA.set(widthInv,heightInv);	
			pointB.set(width,height);
			pointC.set(widthInv,height);
			break;
		case 3:
			pointA.set(width,heightInv);	
			pointB.set(width,height);
			pointC.set(widthInv,height);
			break;
		case 4:
			pointA.set(widthInv,heightInv);	
			pointB.set(width,height);
			pointC.set(widthInv,height);
			break;
		case 5:
			pointA.set(widthInv,heightInv);	
			pointB.set(width,heightInv);
			pointC.set(width,height);
			break;
		case 6:
			pointA.set(widthInv,heightInv);	
			pointB.set(width,heightInv);
			pointC.set(widthInv,height);
			break;
		case 7:
			pointA.set(widthInv,heightInv);	
			pointB.set(width,heightInv);
			pointC.set(width,height);
			break;
		case 8:
			pointA.set(widthInv,heightInv);	
			pointB.set(width,heightInv);
			pointC.set(widthInv,height);
			break;
		}
		return org.andengine.d.a.a.c.a(pPhysicsWorld, pShape, new Vector2[]{pointA, pointB, pointC}, pBodyType, pFixtureDef);
	}
	
	/**
	 * Each case takes the four corners of the centered box and moves one corner onto the midpoint
	 * of an adjacent edge, cutting off a triangle to give a four-sided outline.
	 */
	private Body createQuadBody(final int quadIndex, final org.andengine.d.a.a.d pPhysicsWorld, final org.andengine.c.e.a pShape, final BodyType pBodyType, final FixtureDef pFixtureDef){
		Vector2 pointA = new Vector2();
		Vector2 pointB = new Vector2();
		Vector2 pointC = new Vector2();
		Vector2 pointD = new Vector2();
		final float width = pShape.b_() * 0.5f / 32.0f;
		final float height = pShape.o() * 0.5f / 32.0f;
		final float widthInv = -width;
		final float heightInv = -height;
		// For example, case 1 replaces corner (-w, -h) with (-w, 0), and case 8 replaces (w, h)
		// with (w, 0). Any other index leaves all four points at the origin.
		switch (quadIndex){
		case 1:
			pointA.set(widthInv,0f);
			pointB.set(width,heightInv);
			pointC.set(width,height);
			pointD.set(widthInv,height);
			break;
		case 2:
			pointA.set(widthInv,heightInv);	
			pointB.set(width,0f);
			pointC.set(width,height);
			pointD.set(widthInv,height);
			break;
		case 3:
			pointA.set(0f,heightInv);
			pointB.set(width,heightInv);
			pointC.set(width,height);
			pointD.set(widthInv,height);
			break;
		case 4:
			pointA.set(widthInv,heightInv);		
			pointB.set(0f,heightInv);
			pointC.set(width,height);
			pointD.set(widthInv,height);
			break;
		case 5:
			pointA.set(widthInv,heightInv);		
			pointB.set(width,heightInv);
			pointC.set(width,height);
			pointD.set(0f,height);
			break;
		case 6:
			pointA.set(widthInv,heightInv);		
			pointB.set(width,heightInv);
			pointC.set(0f,height);
			pointD.set(widthInv,height);
			break;
		case 7:
			pointA.set(widthInv,heightInv);		
			pointB.set(width,heightInv);
			pointC.set(width,height);
			pointD.set(widthInv,0f);
			break;
		case 8:
			pointA.set(widthInv,heightInv);		
			pointB.set(width,heightInv);
			pointC.set(width,0f);
			pointD.set(widthInv,height);
			break;
		}
		return org.andengine.d.a.a.c.a(pPhysicsWorld, pShape, new Vector2[]{pointA, pointB, pointC, pointD}, pBodyType, pFixtureDef);
	}
	
	/**
	 * The piece is a square with side 2 × radius whose center lies at (centerX + offset.x, centerY
	 * + offset.y), the same point the center sprites are centered on.
	 */
	private org.andengine.c.f.c createCenterPiece(float centerX, float centerY, float radius, Vector2 offset, boolean redTouchPlane){
		org.andengine.c.f.c centerPiece;
		org.andengine.f.d.a color = glowColor;
		// With offset 62, centerX 100 and radius 34.29, the left edge is 127.71 and the width is
		// 68.57, so the middle is 162.
		centerPiece = new InteractiveSprite(this, offset.x + centerX - radius, offset.y + centerY - radius, radius*2, radius*2, game.touchZoneRegions[0], vertexBufferManager, color, redTouchPlane);
		return centerPiece;
	}
	
	/**
	 * Creates one block: a frame sprite and a glow sprite over the same rectangle, a body shaped
	 * by blockShape, and its entry in the accumulator lists. When flushPending is set, it also
	 * closes the current group.
	 */
	private void addBlock(float blockShape, float posX, float posY, float width, float height, org.andengine.opengl.c.c.b worldTextureRegion, org.andengine.opengl.c.c.b glowTextureRegion, org.andengine.f.d.a frameColor){		
		org.andengine.c.f.c frameSprite;
		org.andengine.c.f.c glowSprite;
		frameSprite = new org.andengine.c.f.c(posX, posY, width, height, worldTextureRegion, vertexBufferManager);
		glowSprite = new org.andengine.c.f.c(posX, posY, width, height, glowTextureRegion, vertexBufferManager);
		frameSprite.b(true);
		glowSprite.b(true);
		// The glow sprite is scaled by glowScale. Center pieces apply the same scale, so glows
		// match.
		glowSprite.g(glowScale);
		glowSprite.a(frameColor);
		
		// Shape codes: 1 square, 2 triangle, 3 cut-corner polygon
		Body body;
		// The codes are compared exactly as floats; any code other than 1, 2 or 3 falls back to
		// the same factory call that the build methods use for center bodies.
		if (blockShape == 1.0f){
			body = org.andengine.d.a.a.c.a(physicsWorld, frameSprite, bodyType, terrainFixture);
		} else if (blockShape == 2.0f){
			body = WorldBuilder.createTriangleBody(triangleIndex, physicsWorld, frameSprite, bodyType, terrainFixture);
		} else if (blockShape == 3.0f){
			body = createQuadBody(polygonIndex, physicsWorld, frameSprite, bodyType, terrainFixture);
		} else {
			body = org.andengine.d.a.a.c.b(physicsWorld, frameSprite, bodyType, terrainFixture);
		}
		// These damping values are set on every block body, whatever its shape.
		float angularDamping = 0.95f;
		float linearDamping = 0.5f;
		body.setAngularDamping(angularDamping);
		body.setLinearDamping(linearDamping);
		
		body.setUserData( new BodyUserData( frameSprite, glowSprite, 1.0f, 2 ) );		
		
		// Attaching the sprites is handed to the frame as a task instead of happening here.
		frame.a(new AttachSpritesTask(this, glowSprite, frameSprite));		
		physicsWorld.a( new a_2( frameSprite, body, true, true ) );		
		physicsWorld.a( new a_2( glowSprite, body, true, true ) );
		
		// These run only after the body exists, so the three lists stay index-aligned even though
		// they are separate collections.
		fixtureSprites.add(frameSprite);
		glowSprites.add(glowSprite);
		bodies.add(body);
		
		// Because the flag is checked after the block is added, the flushed group includes that
		// last block. The flag is cleared here, so the next frame starts a new group.
		if (flushPending){	
			pendingBlocks.add(new BallGroup(this, fixtureSprites, glowSprites, bodies, centerSprite));
			fixtureSprites.removeAllElements();
			glowSprites.removeAllElements();
			bodies.removeAllElements();
			flushPending = false;
		}		
	}
	
	/**
	 * Each region is loaded from an SVG at the given pixel size. Each atlas is built and loaded
	 * only after all its regions are requested, so a region added after the try block would not be
	 * packed.
	 */
	private void initTextures(){		
		// Both atlases are 1024 by 1024 pixels.
		worldAtlas = new org.andengine.opengl.c.a.a.c(frame.q(),1024,1024, org.andengine.opengl.c.f.b);
		worldTextures = new org.andengine.opengl.c.c.a[20];
		// Triangles 1, 2, 7 and 8 are wide (60×30), and 3 to 6 are tall (30×60), matching the
		// block sizes the build methods pass for them.
		worldTextures[0] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldSquare.svg", 60, 60);//Square
		worldTextures[1] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldTriangle1.svg", 60, 30);//Triangle1
		worldTextures[2] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldTriangle2.svg", 60, 30);//Triangle2
		worldTextures[3] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldTriangle3.svg", 30, 60);//Triangle3
		worldTextures[4] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldTriangle4.svg", 30, 60);//Triangle4
		worldTextures[5] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldTriangle5.svg", 30, 60);//Triangle5
		worldTextures[6] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldTriangle6.svg", 30, 60);//Triangle6
		worldTextures[7] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldTriangle7.svg", 60, 30);//Triangle7
		worldTextures[8] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldTriangle8.svg", 60, 30);//Triangle8
		worldTextures[9] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldPolygon1.svg", 60, 60);//Polygon1
		worldTextures[10] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldPolygon2.svg", 60, 60);//Polygon2
		worldTextures[11] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldPolygon3.svg", 60, 60);//Polygon3
		worldTextures[12] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldPolygon4.svg", 60, 60);//Polygon4
		worldTextures[13] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldPolygon5.svg", 60, 60);//Polygon5
		worldTextures[14] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldPolygon6.svg", 60, 60);//Polygon6
		worldTextures[15] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldPolygon7.svg", 60, 60);//Polygon7
		worldTextures[16] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "worldPolygon8.svg", 60, 60);//Polygon8
		worldTextures[17] = org.andengine.d.b.c.a.a.a.a_2.a(worldAtlas, frame, "glowingCore.svg", 120, 120);//Center
		
		// A build failure is only logged; construction continues, and the build methods still use
		// the regions.
		try {
			worldAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			worldAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f pTextureAtlasBuilderException) {
			org.andengine.f.e.a.a(pTextureAtlasBuilderException);
		}
				
		// The glow atlas mirrors the world atlas, with slots 0 to 16 only; there is no glow region
		// for the center at 17.
		glowAtlas = new org.andengine.opengl.c.a.a.c(frame.q(),1024,1024, org.andengine.opengl.c.f.b);
		glowTextures = new org.andengine.opengl.c.c.a[20];
		glowTextures[0] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowSquare.svg", 60, 60);
		
		glowTextures[1] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowTriangle1.svg", 60, 30);
		glowTextures[2] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowTriangle2.svg", 60, 30);
		
		glowTextures[3] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowTriangle3.svg", 30, 60);
		glowTextures[4] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowTriangle4.svg", 30, 60);
		
		glowTextures[5] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowTriangle5.svg", 30, 60);
		glowTextures[6] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowTriangle6.svg", 30, 60);
		
		glowTextures[7] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowTriangle7.svg", 60, 30);
		glowTextures[8] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowTriangle8.svg", 60, 30);
		
		glowTextures[9] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowPolygon1.svg", 60, 30);
		glowTextures[10] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowPolygon2.svg", 60, 30);
		
		glowTextures[11] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowPolygon3.svg", 30, 60);
		glowTextures[12] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowPolygon4.svg", 30, 60);
		
		glowTextures[13] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowPolygon5.svg", 30, 60);
		glowTextures[14] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowPolygon6.svg", 30, 60);
		
		glowTextures[15] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowPolygon7.svg", 60, 30);
		glowTextures[16] = org.andengine.d.b.c.a.a.a.a_2.a(glowAtlas, frame, "glowPolygon8.svg", 60, 30);
		
		try {
			glowAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			glowAtlas.f();
		} catch (final org.andengine.opengl.c.a.b.a.f pTextureAtlasBuilderException) {
			org.andengine.f.e.a.a(pTextureAtlasBuilderException);
		}		
	}
	
	/**
	 * This sets the game flags, moves every active Ball's sprite into game.pendingSprites, and
	 * queues ClearEntitiesTask. It then treats every group the way removeBlock treats one match.
	 */
	public void dispose(){
		game.levelActive = true;
		game.spawnPaused = true;	
		// The cast assumes game.activeMeteoroids holds Ball objects; it is cleared right after so
		// no ball stays both active and pending.
		for (Ball ball : (LinkedList<Ball>) game.activeMeteoroids){
			game.pendingSprites.add(ball.getSprite());
		}
		game.activeMeteoroids.clear();
		
		frame.a(new ClearEntitiesTask(this));
		for (int i=0; i<pendingBlocks.size(); i++){
			// This looks up the entry the physics world holds for the group's sprite, reads its
			// body's BodyUserData, and passes the outline sprite to scene.b before the group is
			// broken apart.
			scene.b( (org.andengine.c.d.d) ( (BodyUserData) physicsWorld.b().a( ( (BallGroup) pendingBlocks.elementAt(i)).getSprite()).b().getUserData() ).getOutlineSprite() );
			( (BallGroup) pendingBlocks.elementAt(i)).breakApart();
		}
		// ballGroups and groups refer to this same list, so they are emptied too.
		pendingBlocks.clear();
	}
	
	/**
	 * Lays out four cut-corner blocks of size 2 × blockSize in a 2 by 2 grid, with gap between
	 * them, around a center sprite that is 1.5 times a block.
	 */
	public void buildSquareFrame(float blockSize, float gap, float xCenterOffset, float yCenterOffset, boolean redTouchPlane){
		Body body;		
		org.andengine.f.d.a frameColor = this.frameColor;
		
		// With blockSize 30, gap 4 and xCenterOffset 0, the blocks span 0 to 60 and 64 to 124, so
		// their middle, 62, equals offset.x.
		Vector2 offset = computeOffset(blockSize, gap);
		float width = blockSize*2f;
		float height = blockSize*2f;
		float centerWidth = width*1.5f;
		float centerHeight = height*1.5f;
		// This is the radius passed to createCenterPiece; for width 60 it is about 34.29, giving a
		// piece 68.57 wide.
		float centerSize = width/1.75f;
		
		// The center sprite is 90 by 90 for blockSize 30, and its top-left is offset minus half
		// its size, so it is centered at offset plus the center offsets.
		centerSprite = new org.andengine.c.f.c(offset.x + xCenterOffset - centerWidth/2f, offset.y + yCenterOffset - centerHeight/2f, centerWidth, centerHeight, worldTextures[17], vertexBufferManager);
		org.andengine.c.f.c centerPiece = createCenterPiece(xCenterOffset, yCenterOffset, centerSize, offset, redTouchPlane);
		centerSprite.a(spriteColor);
		centerPiece.a(glowColor);
		centerPiece.g(glowScale);
		// The center body is static whatever bodyType says, and it is not added to the accumulator
		// lists; the BallGroup reaches it only through centerSprite.
		body = org.andengine.d.a.a.c.b(physicsWorld, centerSprite, BodyType.StaticBody, staticFixture);
		body.setUserData( new BodyUserData( centerSprite, centerPiece, 1, 4 ) );
		scene.a((org.andengine.c.d.d) centerPiece);
		scene.b((c_2) centerPiece);
		scene.b((c_2)centerSprite);
		physicsWorld.a( new a_2( centerSprite, body, true, true ) );		
		physicsWorld.a( new a_2( centerPiece, body, true, true ) );
		
		// Polygons 1, 2, 7 and 8 go top-left, top-right, bottom-left and bottom-right, each with
		// the matching texture index 8 + polygonIndex.
		polygonIndex = 1;
		addBlock(3.0f, xCenterOffset, yCenterOffset, width, height, worldTextures[9], glowTextures[9], frameColor);//Polygon1
		polygonIndex = 2;
		addBlock(3.0f, xCenterOffset + width + gap, yCenterOffset, width, height, worldTextures[10], glowTextures[10], frameColor);//Polygon2
		polygonIndex = 7;
		addBlock(3.0f, xCenterOffset, yCenterOffset + height + gap, width, height, worldTextures[15], glowTextures[15], frameColor);//Polygon7
		polygonIndex = 8;		
		// This is set before the fourth block, so all four blocks form one BallGroup with this
		// frame's centerSprite.
		flushPending = true;
		addBlock(3.0f, xCenterOffset + width + gap, yCenterOffset + height + gap, width, height, worldTextures[16], glowTextures[16], frameColor);//Polygon8
	}
	
	/**
	 * Only the first group whose sprite equals the given one is removed; if none match, nothing
	 * happens.
	 */
	public void removeBlock(org.andengine.c.f.c sprite){
		for (int i=0; i<pendingBlocks.size(); i++){
			if ( ( (BallGroup) pendingBlocks.elementAt(i)).getSprite().equals(sprite) ) {
				scene.b( (org.andengine.c.d.d) ( (BodyUserData) physicsWorld.b().a( ( (BallGroup) pendingBlocks.elementAt(i)).getSprite()).b().getUserData() ).getOutlineSprite() );
				( (BallGroup) pendingBlocks.elementAt(i)).breakApart();
				// Returning right after the removal stops the loop from reading indices that have
				// shifted down.
				pendingBlocks.remove(i);
				return;
			}
		}
	}
	
	/**
	 * Builds a 3 by 3 grid of full squares, then four half squares at the edge midpoints and eight
	 * triangles around the corners, for 21 blocks grouped around one center.
	 */
	public void buildSmallFrame(float blockSize, float gap, float xCenterOffset, float yCenterOffset, boolean redTouchPlane){
		Body body;
		
		org.andengine.f.d.a frameColor = this.frameColor;
		
		// The wide offset adds 2 × gap instead of half a gap; for blockSize 30 and gap 4 it is 68.
		Vector2 offset = computeWideOffset(blockSize, gap);
		float width = blockSize*2f;
		float height = blockSize*2f;
		float centerSize = blockSize;
		
		centerSprite = new org.andengine.c.f.c(offset.x + xCenterOffset - width/2f, offset.y + yCenterOffset - height/2f, width, height, worldTextures[17], vertexBufferManager);
		org.andengine.c.f.c centerPiece = createCenterPiece(xCenterOffset, yCenterOffset, centerSize, offset, redTouchPlane);
		centerSprite.a(spriteColor);
		centerPiece.a(glowColor);
		centerPiece.g(glowScale);
		body = org.andengine.d.a.a.c.b(physicsWorld, centerSprite, BodyType.StaticBody, staticFixture);
		body.setUserData( new BodyUserData( centerSprite, centerPiece, 1, 4 ) );
		scene.a((org.andengine.c.d.d) centerPiece);
		scene.b((c_2) centerPiece);
		scene.b((c_2)centerSprite);
		physicsWorld.a( new a_2( centerSprite, body, true, true ) );		
		physicsWorld.a( new a_2( centerPiece, body, true, true ) );
		
		// Column i starts at blockSize/2 + (i + 1) × gap + i × blockSize. For blockSize 30 and gap
		// 4, that gives 19, 53 and 87, so the grid spans 19 to 117 and its middle is 68.
		for (int j=0; j<3; j++){
			for (int i=0; i<3; i++){
				addBlock(1.0f, xCenterOffset + blockSize/2f + (i+1)*gap + i*blockSize, yCenterOffset + blockSize/2f + (j+1)*gap + j*blockSize, blockSize, blockSize, worldTextures[0], glowTextures[0], frameColor);//Square
			}
		}
				
		// These half-thickness squares sit outside the middle row and column; the first starts at
		// 45 + 8 = 53, the same as the middle column.
		addBlock(1.0f, xCenterOffset+blockSize*1.5f+gap*2, yCenterOffset, blockSize, blockSize/2f, worldTextures[0], glowTextures[0], frameColor);//Square
		addBlock(1.0f, xCenterOffset, yCenterOffset+blockSize*1.5f+gap*2, blockSize/2f, blockSize, worldTextures[0], glowTextures[0], frameColor);//Square
		addBlock(1.0f, xCenterOffset+blockSize*3.5f+gap*4, yCenterOffset+blockSize*1.5f+gap*2, blockSize/2f, blockSize, worldTextures[0], glowTextures[0], frameColor);//Square
		addBlock(1.0f, xCenterOffset+blockSize*1.5f+gap*2, yCenterOffset+blockSize*3.5f+gap*4, blockSize, blockSize/2f, worldTextures[0], glowTextures[0], frameColor);//Square
		
		// Each triangle takes its texture from the same index as triangleIndex. The wide triangles
		// (1, 2, 7, 8) sit on the top and bottom edges, and the tall ones (3 to 6) sit on the
		// sides.
		triangleIndex = 1;
		addBlock(2.0f, xCenterOffset + blockSize/2f + gap, yCenterOffset, blockSize, blockSize/2f, worldTextures[1], glowTextures[1], frameColor);//Triangle1
		triangleIndex = 2;
		addBlock(2.0f, xCenterOffset + blockSize*2.5f + gap*3, yCenterOffset, blockSize, blockSize/2f, worldTextures[2], glowTextures[2], frameColor);//Triangle2
		triangleIndex = 3;
		addBlock(2.0f, xCenterOffset, yCenterOffset + blockSize/2f + gap, blockSize/2f, blockSize, worldTextures[3], glowTextures[3], frameColor);//Triangle3
		triangleIndex = 4;
		addBlock(2.0f, xCenterOffset + gap*4 + blockSize*3.5f, yCenterOffset + blockSize/2f + gap, blockSize/2f, blockSize, worldTextures[4], glowTextures[4], frameColor);//Triangle4
		triangleIndex = 5;
		addBlock(2.0f, xCenterOffset, yCenterOffset + blockSize*2.5f + gap*3, blockSize/2f, blockSize, worldTextures[5], glowTextures[5], frameColor);//Triangle5
		triangleIndex = 6;
		addBlock(2.0f, xCenterOffset + gap*4 + blockSize*3.5f, yCenterOffset + blockSize*2.5f + gap*3, blockSize/2f, blockSize, worldTextures[6], glowTextures[6], frameColor);//Triangle6
		triangleIndex = 7;
		addBlock(2.0f, xCenterOffset + blockSize/2f + gap, yCenterOffset + blockSize*3.5f + gap*4, blockSize, blockSize/2f, worldTextures[7], glowTextures[7], frameColor);//Triangle7
		triangleIndex = 8;
		// Triangle 8 is the last block, so the flush groups all 21 blocks.
		flushPending = true;
		addBlock(2.0f, xCenterOffset + blockSize*2.5f + gap*3, yCenterOffset + blockSize*3.5f + gap*4, blockSize, blockSize/2f, worldTextures[8], glowTextures[8], frameColor);//Triangle8
	}
	
	/**
	 * Builds a grid of quarter-size squares, eight cut-corner polygons and eight triangles, for 60
	 * blocks grouped around one center.
	 */
	public void buildLargeFrame(float blockSize, float gap, float xCenterOffset, float yCenterOffset, boolean redTouchPlane){
		Body body;
		
		org.andengine.f.d.a frameColor = this.frameColor;
		
		// For blockSize 30 and gap 4, the offset is 60 + 14 = 74.
		Vector2 offset = computeLargeOffset(blockSize, gap);
		float width = blockSize*2f;
		float height = blockSize*2f;
		float centerSize = blockSize;
		
		centerSprite = new org.andengine.c.f.c(offset.x + xCenterOffset - width/2f, offset.y + yCenterOffset - height/2f, width, height, worldTextures[17], vertexBufferManager);
		org.andengine.c.f.c centerPiece = createCenterPiece(xCenterOffset, yCenterOffset, centerSize, offset, redTouchPlane);
		centerSprite.a(spriteColor);
		centerPiece.a(glowColor);
		centerPiece.g(glowScale);
		body = org.andengine.d.a.a.c.b(physicsWorld, centerSprite, BodyType.StaticBody, staticFixture);
		body.setUserData( new BodyUserData( centerSprite, centerPiece, 1, 4 ) );
		scene.a((org.andengine.c.d.d) centerPiece);
		scene.b((c_2) centerPiece);
		scene.b((c_2)centerSprite);
		physicsWorld.a( new a_2( centerSprite, body, true, true ) );		
		physicsWorld.a( new a_2( centerPiece, body, true, true ) );
		
		//Square
		for (int k=0; k<8; k++){
			for (int j=0; j<8; j++){
				// The inner 6 by 6 cells are always filled. Border rows and columns are filled
				// only at positions 3 and 4, giving 36 + 4 + 4 = 44 squares.
				if (k!=0 && k!=7){
					if (j!=0 && j!=7){
						// Cell j starts at blockSize/2 + gap × j + blockSize × (j − 1)/2. With
						// blockSize 30 and gap 4, j = 1 is at 19 and j = 6 ends at 129, so the
						// middle is 74; j = 0 starts at xCenterOffset itself.
						addBlock(1.0f, xCenterOffset + blockSize/2f + gap*j + blockSize*(j-1)*0.5f, yCenterOffset + blockSize/2f + gap*k + blockSize*(k-1)*0.5f, blockSize/2f, blockSize/2f, worldTextures[0], glowTextures[0], frameColor);//Square
					} else if (k==3 || k==4){
						addBlock(1.0f, xCenterOffset + blockSize/2f + gap*j + blockSize*(j-1)*0.5f, yCenterOffset + blockSize/2f + gap*k + blockSize*(k-1)*0.5f, blockSize/2f, blockSize/2f, worldTextures[0], glowTextures[0], frameColor);//Square
					}
				} else if (j==3 || j==4){
					addBlock(1.0f, xCenterOffset + blockSize/2f + gap*j + blockSize*(j-1)*0.5f, yCenterOffset + blockSize/2f + gap*k + blockSize*(k-1)*0.5f, blockSize/2f, blockSize/2f, worldTextures[0], glowTextures[0], frameColor);//Square
				}
			}
		}
				
		// No flush is set here, so the polygons stay in the lists with the squares until the last
		// triangle.
		polygonIndex = 1;
		addBlock(3.0f, xCenterOffset + blockSize + gap*2, yCenterOffset, blockSize/2f, blockSize/2f, worldTextures[9], glowTextures[9], frameColor);//Polygon1
		polygonIndex = 2;
		addBlock(3.0f, xCenterOffset + blockSize*2.5f + gap*5, yCenterOffset, blockSize/2f, blockSize/2f, worldTextures[10], glowTextures[10], frameColor);//Polygon2
		polygonIndex = 3;
		addBlock(3.0f, xCenterOffset, yCenterOffset + blockSize + gap*2, blockSize/2f, blockSize/2f, worldTextures[11], glowTextures[11], frameColor);//Polygon3
		polygonIndex = 4;
		addBlock(3.0f, xCenterOffset + blockSize*3.5f + gap*7, yCenterOffset + blockSize + gap*2, blockSize/2f, blockSize/2f, worldTextures[12], glowTextures[12], frameColor);//Polygon4
		polygonIndex = 5;
		addBlock(3.0f, xCenterOffset, yCenterOffset + blockSize*2.5f + gap*5, blockSize/2f, blockSize/2f, worldTextures[13], glowTextures[13], frameColor);//Polygon5
		polygonIndex = 6;
		addBlock(3.0f, xCenterOffset + blockSize*3.5f + gap*7, yCenterOffset + blockSize*2.5f + gap*5, blockSize/2f, blockSize/2f, worldTextures[14], glowTextures[14], frameColor);//Polygon6
		polygonIndex = 7;
		addBlock(3.0f, xCenterOffset + blockSize + gap*2, yCenterOffset + blockSize*3.5f + gap*7, blockSize/2f, blockSize/2f, worldTextures[15], glowTextures[15], frameColor);//Polygon7
		polygonIndex = 8;		
		addBlock(3.0f, xCenterOffset + blockSize*2.5f + gap*5, yCenterOffset + blockSize*3.5f + gap*7, blockSize/2f, blockSize/2f, worldTextures[16], glowTextures[16], frameColor);//Polygon8

		// The triangles here are a quarter of blockSize thick, half the size of those in
		// buildSmallFrame.
		triangleIndex = 1;
		addBlock(2.0f, xCenterOffset + blockSize/2f + gap, yCenterOffset + blockSize/4f, blockSize/2f, blockSize/4f, worldTextures[1], glowTextures[1], frameColor);//Triangle1
		triangleIndex = 2;
		addBlock(2.0f, xCenterOffset + gap*6 + blockSize*3f, yCenterOffset + blockSize/4f, blockSize/2f, blockSize/4f, worldTextures[2], glowTextures[2], frameColor);//Triangle2
		triangleIndex = 3;
		addBlock(2.0f, xCenterOffset + blockSize/4f, yCenterOffset + blockSize/2f + gap, blockSize/4f, blockSize/2f, worldTextures[3], glowTextures[3], frameColor);//Triangle3
		triangleIndex = 4;
		addBlock(2.0f, xCenterOffset + gap*7 + blockSize*3.5f, yCenterOffset + blockSize/2f + gap, blockSize/4f, blockSize/2f, worldTextures[4], glowTextures[4], frameColor);//Triangle4
		triangleIndex = 5;
		addBlock(2.0f, xCenterOffset + blockSize/4f, yCenterOffset + blockSize*3f + gap*6, blockSize/4f, blockSize/2f, worldTextures[5], glowTextures[5], frameColor);//Triangle5
		triangleIndex = 6;
		addBlock(2.0f, xCenterOffset + gap*7 + blockSize*3.5f, yCenterOffset + gap*6 + blockSize*3f, blockSize/4f, blockSize/2f, worldTextures[6], glowTextures[6], frameColor);//Triangle6
		triangleIndex = 7;
		addBlock(2.0f, xCenterOffset + blockSize/2f + gap, yCenterOffset + gap*7 + blockSize*3.5f, blockSize/2f, blockSize/4f, worldTextures[7], glowTextures[7], frameColor);//Triangle7
		triangleIndex = 8;
		// Set before the last triangle, so the 44 squares, 8 polygons and 8 triangles become one
		// BallGroup.
		flushPending = true;
		addBlock(2.0f, xCenterOffset + gap*6 + blockSize*3f, yCenterOffset + gap*7 + blockSize*3.5f, blockSize/2f, blockSize/4f, worldTextures[8], glowTextures[8], frameColor);//Triangle8
	}
}
