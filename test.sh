#!/usr/bin/env bash
mvn -q package dependency:copy-dependencies || exit 1
rm -rf plugins; passed=0; failed=0
check(){
	if printf '%s\n' "${@:2}" | java -cp "target/classes:target/dependency/*" org.bukkit.plugin.java.JavaPlugin me.miralor.armor CreativeArmor | grep -qxF "$1"
	then ((passed++)); else ((failed++)); echo "FAIL: $1"; fi
}
check 'A CREATIVE [CHAINMAIL_BOOTS, CHAINMAIL_LEGGINGS, CHAINMAIL_CHESTPLATE, CHAINMAIL_HELMET]' 'wear A CHAINMAIL_HELMET' 'gamemode A CREATIVE'
check 'click cancelled: true' 'gamemode B CREATIVE' 'click B LEFT'
# nothing saved: no other player's armor
check 'Y ADVENTURE [null, null, null, null]' 'wear Z CHAINMAIL_BOOTS' 'gamemode Z CREATIVE' 'join Y' 'gamemode Y ADVENTURE'
# after a restart, saved armor comes back once
check 'A SURVIVAL [null, null, null, CHAINMAIL_HELMET]' 'gamemode A SURVIVAL'
check 'Z SURVIVAL [null, null, null, CHAINMAIL_BOOTS]' 'join Z'
check 'A ADVENTURE [null, null, null, null]' 'gamemode A ADVENTURE'
check 'Z SURVIVAL [null, null, null, null]' 'join Z'
echo; echo "$passed passed, $failed failed"
((!failed))
