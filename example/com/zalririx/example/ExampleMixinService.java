// Example host: a minimal Mixin service; it reads class bytes from the class path and loads classes through Loader's class loader.
package com.zalririx.example;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

/**
 * Serves as its own class provider and bytecode provider; the transformer provider, class tracker
 * and audit trail are all null.
 */
public class ExampleMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	/**
	 * Resources and agent classes come from this loader, while findClass goes through
	 * Loader.classLoader().
	 */
	private static final ClassLoader PARENT = ExampleMixinService.class.getClassLoader();

	/** The transformer the library builds from the factory it offers this service. */
	IMixinTransformer createTransformer() {
		// getInternal looks up the factory of the given type that the library has registered with
		// this service.
		return getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	@Override
	public String getName() {
		return "zalririx example host";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		// A virtual container named after getName.
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return PARENT.getResourceAsStream(name);
	}

	// IClassProvider: classes the library asks for come through the transforming loader.

	@Override
	@Deprecated
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		// Classes the library asks for are loaded, and initialized if requested, by
		// Loader.classLoader(), the transforming loader.
		return Class.forName(name, initialize, Loader.classLoader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, PARENT);
	}

	// IClassBytecodeProvider: the untransformed bytes from the class path.

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		// Defaults: runTransformers true and reader flags 0.
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		// Internal names with '/' are turned into dotted names before Loader.classBytes is asked.
		// A null result becomes ClassNotFoundException. The runTransformers flag does not change
		// which bytes are read.
		byte[] bytes = Loader.classBytes(name.replace('/', '.'));
		if (bytes == null) {
			throw new ClassNotFoundException(name);
		}
		ClassNode node = new ClassNode();
		// The caller's readerFlags go straight to ClassReader.accept.
		new ClassReader(bytes).accept(node, readerFlags);
		return node;
	}
}
