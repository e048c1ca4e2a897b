// Bukkit API stand-in
package org.bukkit.configuration.file;
import java.io.*;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;
public class YamlConfiguration{
	/**
	 * Keys are whole paths in one flat map, unlike Bukkit, which nests dotted paths.
	 */
	private Map<String, Object> values = new HashMap<>(), defaults = new HashMap<>();
	public void load(File file) throws IOException, InvalidConfigurationException{
		try(Reader in = new FileReader(file)){values = new Yaml().load(in);}catch(YAMLException e){throw new InvalidConfigurationException(e);}
	}
	public void save(File file) throws IOException{try(Writer out = new FileWriter(file)){new Yaml().dump(values, out);}}
	public void set(String path, Object value){values.put(path, value);}
	public Object get(String path){return values.get(path);}
	public boolean contains(String path){return values.containsKey(path);}
	public void addDefault(String path, Object value){defaults.put(path, value);}
	public YamlConfiguration options(){return this;}
	public YamlConfiguration copyDefaults(boolean copy){if(copy)defaults.forEach(values::putIfAbsent); return this;}
}
